// Stand-in for the FiveAd SDK: only the members this project calls.
package com.five_corp.ad;

public class FiveAd
{
	public static int getSdkVersion()
	{
		return 0;
	}

	public static FiveAd getSingleton()
	{
		return null;
	}
}
