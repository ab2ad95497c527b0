// Stand-in for the Snap Audience Network SDK: only the members this project calls.
package com.snap.adkit.external;

public class WebViewMediaMetaData
{
	public String getBrandName()
	{
		return null;
	}

	public String getBrandHeadlineMsg()
	{
		return null;
	}

	public String getUrl()
	{
		return null;
	}
}
