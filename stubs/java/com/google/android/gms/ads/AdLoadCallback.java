// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class AdLoadCallback<AdT>
{
	public void onAdLoaded(AdT ad) {}
	public void onAdFailedToLoad(LoadAdError error) {}
}
