// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.out;

public interface BannerAdListener
{
	void onLoadSuccessed();

	void onLoadFailed(String message);

	void onLogImpression();

	void onClick();

	void onLeaveApp();

	void showFullScreen();

	void closeFullScreen();

	void onCloseBanner();
}
