// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout
{
	public String getPlacementName() { return null; }
}
