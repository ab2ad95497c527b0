// Stand-in for the FiveAd SDK: only the members this project calls.
package com.five_corp.ad;

public interface FiveAdListener
{
	void onFiveAdLoad(FiveAdInterface ad);

	void onFiveAdError(FiveAdInterface ad, ErrorCode error);

	void onFiveAdClick(FiveAdInterface ad);

	void onFiveAdClose(FiveAdInterface ad);

	void onFiveAdStart(FiveAdInterface ad);

	void onFiveAdPause(FiveAdInterface ad);

	void onFiveAdResume(FiveAdInterface ad);

	void onFiveAdViewThrough(FiveAdInterface ad);

	void onFiveAdReplay(FiveAdInterface ad);

	void onFiveAdImpressionImage(FiveAdInterface ad);

	void onFiveAdStall(FiveAdInterface ad);

	void onFiveAdRecover(FiveAdInterface ad);

	class ErrorCode
	{
	}
}
