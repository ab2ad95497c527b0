// Stand-in for the Unity Ads SDK.
package com.unity3d.ads;

public class IUnityAdsListener
{
}
