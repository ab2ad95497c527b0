// Stand-in for the AdColony SDK.
package com.adcolony.sdk;

public interface AdColonyRewardListener
{
	void onReward(AdColonyReward reward);
}
