// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSourceObject
{
	public static IronSourceObject getInstance() { return null; }
	public AbstractAdapter getExistingAdapter(String name) { return null; }
	public String getIronSourceAppKey() { return null; }
	public String getAdvertiserId(Context context) { return null; }
}
