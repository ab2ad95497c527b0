// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

public class Offer
{
	public String type;

	public String getRewardText()
	{
		return null;
	}

	public int getRewardQuantity()
	{
		return 0;
	}
}
