// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public interface TJPlacementVideoListener
{
	void onVideoComplete(TJPlacement placement);
	void onVideoError(TJPlacement placement, String message);
	void onVideoStart(TJPlacement placement);
}
