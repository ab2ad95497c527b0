// Stand-in for the AppLovin SDK.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener
{
	void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view);
	void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code);
	void adLeftApplication(AppLovinAd ad, AppLovinAdView view);
	void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view);
}
