// Stand-in for the Snap Audience Network SDK: only the members this project calls.
package com.snap.adkit.external;

public class AdMediaMetaData
{
	public AdKitMediaAssets getAssets()
	{
		return null;
	}
}
