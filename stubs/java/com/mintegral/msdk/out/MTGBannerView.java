// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.out;

public class MTGBannerView
{
	public void setBannerAdListener(BannerAdListener listener)
	{
	}
}
