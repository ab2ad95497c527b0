// Stand-in for the Singular SDK: only the members this project calls.
package net.singular.sdk;

public class Singular
{
	public static void getAttributionData(AttributionDataHandler handler)
	{
	}
}
