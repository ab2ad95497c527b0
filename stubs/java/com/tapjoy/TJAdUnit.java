// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public class TJAdUnit
{
	public interface TJAdUnitVideoListener
	{
		void onVideoCompleted();
		void onVideoError(String error);
		void onVideoStart();
	}

	public interface TJAdUnitWebViewListener
	{
		void onClick();
		void onClosed();
		void onContentReady();
	}
}
