// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper
{
	public String getPlacementName() { return null; }
}
