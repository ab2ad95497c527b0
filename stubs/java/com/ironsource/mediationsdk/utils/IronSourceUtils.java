// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils
{
	public static String getSDKVersion() { return null; }
}
