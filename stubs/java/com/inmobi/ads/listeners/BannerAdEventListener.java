// Stand-in for the InMobi SDK.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import java.util.Map;

public class BannerAdEventListener
{
	public void onAdClicked(Object ad, Map params) {}
	public void onAdClicked(InMobiBanner ad, Map params) {}
	public void onAdDismissed(InMobiBanner ad) {}
	public void onAdDisplayed(InMobiBanner ad) {}
	public void onAdFetchFailed(InMobiBanner ad, InMobiAdRequestStatus status) {}
	public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {}
	public void onAdFetchSuccessful(InMobiBanner ad, AdMetaInfo info) {}
	public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {}
	public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {}
	public void onAdLoadSucceeded(Object ad) {}
	public void onAdLoadSucceeded(InMobiBanner ad) {}
	public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {}
	public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {}
	public void onRequestPayloadCreated(byte[] payload) {}
	public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {}
	public void onRewardsUnlocked(InMobiBanner ad, Map<Object, Object> rewards) {}
	public void onUserLeftApplication(InMobiBanner ad) {}
}
