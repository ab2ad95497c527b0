// Stand-in for the Snap Audience Network SDK: only the members this project calls.
package com.snap.adkit.player;

import com.snap.adkit.playback.AdPlayback;

public class AdKitPlayer
{
	public AdPlayback getPlayback()
	{
		return null;
	}
}
