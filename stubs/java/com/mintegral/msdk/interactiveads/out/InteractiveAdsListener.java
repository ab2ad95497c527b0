// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener
{
	void onInteractivelLoadSuccess(int type);

	void onInterActiveMaterialLoadSuccess();

	void onInteractiveLoadFail(String message);

	void onInteractiveShowSuccess();

	void onInteractiveShowFail(String message);

	void onInteractiveAdClick();

	void onInteractiveClosed();

	void onInteractivePlayingComplete(boolean complete);
}
