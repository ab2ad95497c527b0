// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk;

public class HyprMXHelper
{
	public static HyprMXHelper getInstance()
	{
		return null;
	}

	public String getDistributorId()
	{
		return null;
	}

	public String getPropertyId()
	{
		return null;
	}
}
