// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public class Tapjoy
{
	public static String getVersion() { return null; }
}
