// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd
{
	public static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd>
	{
		public void onAppOpenAdLoaded(AppOpenAd ad) {}
		public void onAppOpenAdFailedToLoad(int errorCode) {}
		public void onAppOpenAdFailedToLoad(LoadAdError error) {}
	}
}
