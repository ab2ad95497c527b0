// Stand-in for the Fyber SDK.
package com.fyber.ads.interstitials;

public class InterstitialActivity
{
}
