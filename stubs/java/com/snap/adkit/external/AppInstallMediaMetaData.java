// Stand-in for the Snap Audience Network SDK: only the members this project calls.
package com.snap.adkit.external;

public class AppInstallMediaMetaData
{
	public String getAppTitle()
	{
		return null;
	}

	public String getBrandHeadlineMsg()
	{
		return null;
	}

	public String getPackageId()
	{
		return null;
	}
}
