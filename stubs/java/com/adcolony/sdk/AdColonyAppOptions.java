// Stand-in for the AdColony SDK.
package com.adcolony.sdk;

public class AdColonyAppOptions
{
	public Object getOption(String key) { return null; }
}
