// Stand-in for the AppLovin SDK.
package com.applovin.mediation.ads;

public class MaxRewardedAd
{
}
