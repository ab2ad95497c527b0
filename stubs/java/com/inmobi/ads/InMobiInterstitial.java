// Stand-in for the InMobi SDK.
package com.inmobi.ads;

import java.util.Map;

public class InMobiInterstitial
{
	public interface InterstitialAdListener2
	{
		void onAdDismissed(InMobiInterstitial ad);
		void onAdDisplayFailed(InMobiInterstitial ad);
		void onAdDisplayed(InMobiInterstitial ad);
		void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);
		void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);
		void onAdLoadSucceeded(InMobiInterstitial ad);
		void onAdReceived(InMobiInterstitial ad);
		void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);
		void onAdWillDisplay(InMobiInterstitial ad);
		void onUserLeftApplication(InMobiInterstitial ad);
	}
}
