// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener
{
	void onRewardedVideoClosed();

	void onRewardedVideoCompleted();
}
