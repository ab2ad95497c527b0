// Stand-in for the Fyber FairBid SDK: only the members this project calls.
package com.fyber.fairbid.ads.banner;

import com.fyber.fairbid.ads.ImpressionData;

public interface BannerListener
{
	void onError(String placement, String error);

	void onLoad(String placement);

	void onShow(String placement, ImpressionData impressionData);

	void onClick(String placement);

	void onRequestStart(String placement);
}
