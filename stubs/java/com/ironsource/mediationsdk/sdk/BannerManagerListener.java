// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerManagerListener
{
	void onBannerAdClicked(BannerSmash smash);
	void onBannerAdLeftApplication(BannerSmash smash);
	void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean reload);
	void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params);
	void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean reload);
	void onBannerAdReloaded(BannerSmash smash);
	void onBannerAdReloaded(BannerSmash smash, View view, FrameLayout.LayoutParams params, boolean reload);
	void onBannerAdScreenDismissed(BannerSmash smash);
	void onBannerAdScreenPresented(BannerSmash smash);
	void onBannerAdShown(BannerSmash smash);
}
