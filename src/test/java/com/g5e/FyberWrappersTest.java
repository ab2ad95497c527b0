package com.g5e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FyberWrappersTest
{
	private Activity activity;

	private static int count(String out, String call)
	{
		return out.split(java.util.regex.Pattern.quote(call), -1).length - 1;
	}

	private static String showRewarded(boolean... completions)
	{
		StandIn.endRewardedWith(completions);
		return NativeOutput.of(() ->
		{
			FyberRewardedWrapper.RequestRewardedVideo("video");
			FyberRewardedWrapper.ShowRewardedVideo("video");
		});
	}

	@Before
	public void setUp()
	{
		System.loadLibrary("main");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		StandIn.fill("video", "bonus");
		FyberRewardedWrapper.Init(activity);
		FyberInterstitialWrapper.Init(activity);
		FyberBannerWrapper.Init(activity);
	}

	@Test
	public void rewardedVideoWatchedToTheEndGrantsOneReward()
	{
		final String out = showRewarded(true);
		assertEquals("[native] FyberRewardedWrapper.OnAvailable(video)\n[native] FyberRewardedWrapper.OnShown()\n"
			+ "[native] FyberRewardedWrapper.OnComplete(video)\n[native] FyberRewardedWrapper.OnHide()\n", out);
	}

	@Test
	public void rewardFollowsHowTheAdEnded()
	{
		final String skipped = showRewarded(false);
		assertEquals(0, count(skipped, "OnComplete"));
		assertEquals(2, count(skipped, "OnHide()"));

		final String closed = showRewarded();
		assertTrue(closed, closed.endsWith("FyberRewardedWrapper.OnHide()\n[native] FyberRewardedWrapper.OnComplete(video)\n"));
		assertEquals(1, count(closed, "OnComplete"));

		assertEquals(1, count(showRewarded(true, true), "OnComplete(video)"));
	}

	@Test
	public void unavailableRewardedVideoShowsNothing()
	{
		final String out = NativeOutput.of(() ->
		{
			FyberRewardedWrapper.ShowRewardedVideo("bonus");
			FyberRewardedWrapper.RequestRewardedVideo("unknown");
			FyberRewardedWrapper.ShowRewardedVideo("unknown");
		});
		assertEquals("[native] FyberRewardedWrapper.OnUnavailable(unknown)\n", out);
	}

	@Test
	public void interstitialShowsOnlyWhenAvailable()
	{
		final String out = NativeOutput.of(() ->
		{
			FyberInterstitialWrapper.RequestInterstitialVideo("bonus");
			FyberInterstitialWrapper.ShowInterstitialVideo("bonus");
			FyberInterstitialWrapper.RequestInterstitialVideo("unknown");
			FyberInterstitialWrapper.ShowInterstitialVideo("unknown");
		});
		assertEquals("[native] FyberInterstitialWrapper.OnAvailable(bonus)\n[native] FyberInterstitialWrapper.OnShown()\n"
			+ "[native] FyberInterstitialWrapper.OnHide()\n[native] FyberInterstitialWrapper.OnUnavailable(unknown)\n", out);
	}

	@Test
	public void bannerEventsReachNativeCode()
	{
		final String out = NativeOutput.of(() ->
		{
			Banner.show("bonus", activity);
			Banner.show("unknown", activity);
		});
		assertEquals("[native] FyberBannerWrapper.OnAvailable(bonus)\n[native] FyberBannerWrapper.OnShown()\n"
			+ "[native] FyberBannerWrapper.OnUnavailable(unknown)\n", out);
		assertFalse(out.contains("Rewarded"));
	}
}
