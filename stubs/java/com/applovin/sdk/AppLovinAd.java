// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

public class AppLovinAd
{
	public long getAdIdNumber() { return 0; }
	public AppLovinAdSize getSize() { return null; }
	public AppLovinAdType getType() { return null; }
	public String getZoneId() { return null; }
	public boolean isVideoAd() { return false; }
}
