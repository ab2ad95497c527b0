// Stand-in for the Unity Ads SDK.
package com.unity3d.ads;

public class UnityAds
{
	public static void setListener(IUnityAdsListener listener) {}
	public static void addListener(IUnityAdsListener listener) {}
	public static void removeListener(IUnityAdsListener listener) {}
	public static IUnityAdsListener getListener() { return null; }
}
