// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.base.entity;

public class CampaignEx
{
	public String getId()
	{
		return null;
	}

	public String getAdvId()
	{
		return null;
	}

	public int getAdType()
	{
		return 0;
	}

	public int getLinkType()
	{
		return 0;
	}

	public String getClickURL()
	{
		return null;
	}

	public String getImageUrl()
	{
		return null;
	}

	public String getIconUrl()
	{
		return null;
	}

	public String getPackageName()
	{
		return null;
	}
}
