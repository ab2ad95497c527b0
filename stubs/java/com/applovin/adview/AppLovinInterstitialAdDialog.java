// Stand-in for the AppLovin SDK.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog
{
	public void setAdClickListener(AppLovinAdClickListener listener) {}
	public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {}
}
