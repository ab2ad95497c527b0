// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.model;

public class Placement
{
	public String getPlacementName() { return null; }
}
