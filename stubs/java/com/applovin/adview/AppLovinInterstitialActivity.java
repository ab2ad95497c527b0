// Stand-in for the AppLovin SDK.
package com.applovin.adview;

public class AppLovinInterstitialActivity
{
}
