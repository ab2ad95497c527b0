// Stand-in for the Amazon Mobile Ads and APS SDKs.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdListener
{
	void onAdClicked(View view);
	void onAdClosed(View view);
	void onAdFailed(View view);
	void onAdLeftApplication(View view);
	void onAdLoaded(View view);
	void onAdOpen(View view);
	void onImpressionFired(View view);
}
