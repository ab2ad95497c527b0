// Stand-in for the Unity Ads SDK.
package com.unity3d.services.banners;

public class UnityBanners
{
	public static void setBannerListener(IUnityBannerListener listener) {}
	public static IUnityBannerListener getBannerListener() { return null; }
}
