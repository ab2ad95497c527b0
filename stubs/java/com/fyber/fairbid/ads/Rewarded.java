// Stand-in for the Fyber FairBid SDK: only the members this project calls.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded
{
	private static final StandIn.Placements placements = new StandIn.Placements();
	private static RewardedListener listener;

	public static void setRewardedListener(RewardedListener rewardedListener)
	{
		listener = rewardedListener;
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

	/** The ad ends as StandIn.endRewardedWith says. */
	public static void show(String placement, Activity activity)
	{
		if (!placements.take(placement))
		{
			listener.onShowFailure(placement, null);
			return;
		}
		listener.onShow(placement, new ImpressionData());
		for (boolean completed : StandIn.rewardedCompletions) listener.onCompletion(placement, completed);
		listener.onHide(placement);
	}
}
