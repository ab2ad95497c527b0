// Stand-in for the InMobi SDK.
package com.inmobi;

public class hx
{
	public static String f() { return null; }
}
