// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory
{
	public static DynamicLoader getDynamicLoader()
	{
		return null;
	}
}
