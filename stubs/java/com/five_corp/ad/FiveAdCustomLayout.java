// Stand-in for the FiveAd SDK: only the members this project calls.
package com.five_corp.ad;

public class FiveAdCustomLayout
{
	public String getAdvertiserName()
	{
		return null;
	}
}
