// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener
{
	void onBannerAdClicked();
	void onBannerAdLeftApplication();
	void onBannerAdLoadFailed(IronSourceError error);
	void onBannerAdLoaded();
	void onBannerAdScreenDismissed();
	void onBannerAdScreenPresented();
}
