// Stand-in for the Amazon Mobile Ads and APS SDKs.
package com.amazon.device.ads;

public class AdProperties
{
	public enum AdType
	{
		IMAGE_BANNER, INTERSTITIAL, MODELESS_INTERSTITIAL, MRAID_1, MRAID_2
	}
}
