// Stand-in for the Fyber FairBid SDK: only the members this project calls.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.banner.BannerListener;

public class Banner
{
	private static final StandIn.Placements placements = new StandIn.Placements();
	private static BannerListener listener;

	public static void setBannerListener(BannerListener bannerListener)
	{
		listener = bannerListener;
	}

	/** Loads a banner for the placement and shows it at once; an unfilled one is an error. */
	public static void show(String placement, Activity activity)
	{
		listener.onRequestStart(placement);
		if (!placements.request(placement))
		{
			listener.onError(placement, "no fill");
			return;
		}
		listener.onLoad(placement);
		listener.onShow(placement, new ImpressionData());
	}
}
