// Stand-in for the Mintegral SDK: two releases' callbacks (one- and two-argument forms), each a default method.
package com.mintegral.msdk.out;

public interface RewardVideoListener
{
	default void onLoadSuccess(String unitId)
	{
	}

	default void onLoadSuccess(String placementId, String unitId)
	{
	}

	default void onVideoLoadSuccess(String unitId)
	{
	}

	default void onVideoLoadSuccess(String placementId, String unitId)
	{
	}

	default void onVideoLoadFail(String message)
	{
	}

	default void onAdShow()
	{
	}

	default void onAdClose(boolean completed, String rewardName, float rewardAmount)
	{
	}

	default void onShowFail(String message)
	{
	}

	default void onVideoAdClicked(String unitId)
	{
	}

	default void onVideoAdClicked(String placementId, String unitId)
	{
	}

	default void onVideoComplete(String unitId)
	{
	}

	default void onVideoComplete(String placementId, String unitId)
	{
	}

	default void onEndcardShow(String unitId)
	{
	}

	default void onEndcardShow(String placementId, String unitId)
	{
	}
}
