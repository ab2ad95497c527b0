// Stand-in for the Snap Audience Network SDK: only the members this project calls.
package com.snap.adkit.config;

public class AdKitTweakData
{
	public boolean getLoadRewardedVideoAd()
	{
		return false;
	}

	public String getPublisherSlotId()
	{
		return null;
	}
}
