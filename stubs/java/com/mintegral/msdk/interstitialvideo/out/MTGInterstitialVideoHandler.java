// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler
{
}
