// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.out;

public interface InterstitialListener
{
	void onInterstitialLoadSuccess();

	void onInterstitialLoadFail(String message);

	void onInterstitialShowSuccess();

	void onInterstitialShowFail(String message);

	void onInterstitialAdClick();

	void onInterstitialClosed();
}
