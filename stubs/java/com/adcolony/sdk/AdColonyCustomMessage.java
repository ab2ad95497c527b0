// Stand-in for the AdColony SDK.
package com.adcolony.sdk;

public class AdColonyCustomMessage
{
	public String getMessage() { return null; }
	public String getType() { return null; }
}
