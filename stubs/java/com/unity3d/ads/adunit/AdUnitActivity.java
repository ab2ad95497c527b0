// Stand-in for the Unity Ads SDK.
package com.unity3d.ads.adunit;

public class AdUnitActivity
{
}
