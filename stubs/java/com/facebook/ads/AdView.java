// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

public class AdView
{
	public void setAdListener(AdListener listener)
	{
	}

	public String getPlacementId()
	{
		return null;
	}
}
