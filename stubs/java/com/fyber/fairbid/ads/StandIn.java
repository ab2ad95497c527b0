// Stand-in for the Fyber FairBid SDK: what its ad network would answer, and the controls that only
// tests and the start command call.
package com.fyber.fairbid.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class StandIn
{
	private static final Set<String> fillable = new HashSet<>();
	static boolean[] rewardedCompletions = { true };

	/** The placements the network has ads for; requests for any other placement go unfilled. */
	public static void fill(String... placements)
	{
		fillable.clear();
		Collections.addAll(fillable, placements);
	}

	/**
	 * The onCompletion calls that a shown rewarded ad ends with, before onHide: true when watched
	 * to the end, false when skipped, none when closed before it could complete.
	 */
	public static void endRewardedWith(boolean... completions)
	{
		rewardedCompletions = completions;
	}

	/** The placements of one ad format that a request filled and no show has used yet. */
	static final class Placements
	{
		private final Set<String> available = new HashSet<>();

		boolean request(String placement)
		{
			if (!fillable.contains(placement)) return false;
			available.add(placement);
			return true;
		}

		boolean isAvailable(String placement)
		{
			return available.contains(placement);
		}

		boolean take(String placement)
		{
			return available.remove(placement);
		}
	}
}
