// Stand-in for the Amazon Mobile Ads and APS SDKs.
package com.amazon.device.ads;

public interface DTBAdCallback
{
	void onFailure(AdError error);
	void onSuccess(DTBAdResponse response);
}
