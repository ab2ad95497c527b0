// Stand-in for the Fyber FairBid SDK: only the members this project calls.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial
{
	private static final StandIn.Placements placements = new StandIn.Placements();
	private static InterstitialListener listener;

	public static void setInterstitialListener(InterstitialListener interstitialListener)
	{
		listener = interstitialListener;
	}

	public static void request(String placement)
	{
		listener.onRequestStart(placement);
		if (placements.request(placement))
			listener.onAvailable(placement);
		else
			listener.onUnavailable(placement);
	}

	public static boolean isAvailable(String placement)
	{
		return placements.isAvailable(placement);
	}

	public static void show(String placement, Activity activity)
	{
		if (!placements.take(placement))
		{
			listener.onShowFailure(placement, null);
			return;
		}
		listener.onShow(placement, new ImpressionData());
		listener.onHide(placement);
	}
}
