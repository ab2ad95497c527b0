// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public class AdAdapter
{
	public AdPlacementType getPlacementType()
	{
		return null;
	}
}
