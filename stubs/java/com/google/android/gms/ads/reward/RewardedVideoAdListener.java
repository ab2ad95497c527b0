// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener
{
	void onRewarded(RewardItem item);
	void onRewardedVideoAdClosed();
	void onRewardedVideoAdFailedToLoad(int errorCode);
	void onRewardedVideoAdLeftApplication();
	void onRewardedVideoAdLoaded();
	void onRewardedVideoAdOpened();
	void onRewardedVideoCompleted();
	void onRewardedVideoStarted();
}
