package com.g5e;

import com.fyber.fairbid.ads.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the application and the launcher activity from the manifest
 * under Robolectric, with the native stand-in loaded, and takes them through resume and pause. The
 * native stand-in prints what it is told. Then, as the game would, it shows a rewarded video and an
 * interstitial through the Fyber wrappers, with the FairBid stand-in filling one placement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		final KDNativeActivity activity = Robolectric.buildActivity(KDNativeActivity.class).setup().pause().resume().get();
		StandIn.fill("video");
		StandIn.endRewardedWith(true);
		FyberRewardedWrapper.Init(activity);
		FyberInterstitialWrapper.Init(activity);
		FyberRewardedWrapper.RequestRewardedVideo("video");
		FyberRewardedWrapper.ShowRewardedVideo("video");
		FyberInterstitialWrapper.RequestInterstitialVideo("video");
		FyberInterstitialWrapper.ShowInterstitialVideo("video");
	}
}
