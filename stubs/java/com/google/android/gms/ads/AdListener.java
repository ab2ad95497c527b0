// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class AdListener
{
	public void onAdClicked() {}
	public void onAdClosed() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdFailedToLoad(LoadAdError error) {}
	public void onAdImpression() {}
	public void onAdLeftApplication() {}
	public void onAdLoaded() {}
	public void onAdOpened() {}
}
