// Stand-in for the Amazon Mobile Ads and APS SDKs.
package com.amazon.device.ads;

import android.view.View;

public class DTBAdBaseInterstitialListener
{
	public void onAdClicked(View view) {}
	public void onAdClosed(View view) {}
	public void onAdFailed(View view) {}
	public void onAdLeftApplication(View view) {}
	public void onAdLoaded(View view) {}
	public void onAdOpen(View view) {}
	public void onImpressionFired(View view) {}
}
