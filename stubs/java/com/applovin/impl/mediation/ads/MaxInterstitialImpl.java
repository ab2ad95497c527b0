// Stand-in for the AppLovin SDK.
package com.applovin.impl.mediation.ads;

public class MaxInterstitialImpl
{
}
