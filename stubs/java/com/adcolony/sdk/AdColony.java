// Stand-in for the AdColony SDK.
package com.adcolony.sdk;

public class AdColony
{
	public static AdColonyAppOptions getAppOptions() { return null; }
	public static AdColonyRewardListener getRewardListener() { return null; }
	public static String getSDKVersion() { return null; }
	public static AdColonyZone getZone(String zoneId) { return null; }
	public static void setRewardListener(AdColonyRewardListener listener) {}
}
