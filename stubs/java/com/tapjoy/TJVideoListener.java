// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public interface TJVideoListener
{
	void onVideoComplete();
	void onVideoError(int errorCode);
	void onVideoStart();
}
