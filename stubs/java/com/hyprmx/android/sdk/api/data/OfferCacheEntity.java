// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity
{
	public String clickThroughUrl;
}
