// Stand-in for the Snap Audience Network SDK: only the members this project calls.
package com.snap.adkit.dagger;

import com.snap.adkit.external.SnapAdKit;

public class AdKitApplication
{
	public static SnapAdKit getSnapAdKit()
	{
		return null;
	}
}
