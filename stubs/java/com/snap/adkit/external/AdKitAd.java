// Stand-in for the Snap Audience Network SDK: only the members this project calls.
package com.snap.adkit.external;

public class AdKitAd
{
	public AdMediaMetaData getAdMediaMetaData()
	{
		return null;
	}
}
