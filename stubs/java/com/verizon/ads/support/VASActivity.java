// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.support;

public class VASActivity
{
	public static class VASActivityConfig
	{
	}
}
