// Stand-in for the Unity Ads SDK.
package com.unity3d.services.banners;

public class BannerView
{
	public void setListener(IListener listener) {}
	public IListener getListener() { return null; }
	public String getPlacementId() { return null; }

	public static class IListener
	{
	}
}
