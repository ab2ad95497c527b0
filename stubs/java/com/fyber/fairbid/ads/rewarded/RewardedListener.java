// Stand-in for the Fyber FairBid SDK: only the members this project calls.
package com.fyber.fairbid.ads.rewarded;

import com.fyber.fairbid.ads.ImpressionData;

public interface RewardedListener
{
	void onShow(String placement, ImpressionData impressionData);

	void onShowFailure(String placement, ImpressionData impressionData);

	void onAvailable(String placement);

	void onUnavailable(String placement);

	void onRequestStart(String placement);

	void onHide(String placement);

	void onClick(String placement);

	void onCompletion(String placement, boolean completed);
}
