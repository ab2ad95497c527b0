// Stand-in for the InMobi SDK.
package com.inmobi.sdk;

public class InMobiSdk
{
	public static String getVersion() { return null; }
}
