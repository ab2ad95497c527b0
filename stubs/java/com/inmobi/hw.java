// Stand-in for the InMobi SDK.
package com.inmobi;

public class hw
{
	public static String e() { return null; }
}
