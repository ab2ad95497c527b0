// Stand-in for the Amazon Mobile Ads and APS SDKs.
package com.amazon.device.ads;

public class AdRegistration
{
	public static String getAppKey() { return null; }
	public static String getVersion() { return null; }
}
