// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class FullScreenContentCallback
{
	public void onAdDismissedFullScreenContent() {}
	public void onAdFailedToShowFullScreenContent(AdError error) {}
	public void onAdImpression() {}
	public void onAdShowedFullScreenContent() {}
}
