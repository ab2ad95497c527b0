// Stand-in for the AdColony SDK.
package com.adcolony.sdk;

public class AdColonyZone
{
	public int getZoneType() { return 0; }
	public boolean isRewarded() { return false; }
}
