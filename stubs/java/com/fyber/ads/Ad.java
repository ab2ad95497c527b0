// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads;

public class Ad
{
	public boolean canStart()
	{
		return false;
	}

	public AdFormat getAdFormat()
	{
		return null;
	}

	public String getPlacementId()
	{
		return null;
	}
}
