// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.doubleclick;

public class PublisherInterstitialAd
{
}
