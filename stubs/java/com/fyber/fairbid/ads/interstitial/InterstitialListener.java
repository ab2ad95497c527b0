// Stand-in for the Fyber FairBid SDK: only the members this project calls.
package com.fyber.fairbid.ads.interstitial;

import com.fyber.fairbid.ads.ImpressionData;

public interface InterstitialListener
{
	void onShow(String placement, ImpressionData impressionData);

	void onShowFailure(String placement, ImpressionData impressionData);

	void onRequestStart(String placement);

	void onAvailable(String placement);

	void onUnavailable(String placement);

	void onHide(String placement);

	void onClick(String placement);
}
