// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public class TJPlacement
{
	public TJPlacementListener getListener() { return null; }
	public String getName() { return null; }
	public TJPlacementVideoListener getVideoListener() { return null; }
	public void setVideoListener(TJPlacementVideoListener listener) {}
}
