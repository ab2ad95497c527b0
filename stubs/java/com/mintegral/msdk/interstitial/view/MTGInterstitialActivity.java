// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity
{
}
