// Stand-in for the Unity Ads SDK.
package com.unity3d.ads2;

public class UnityAds
{
}
