// Stand-in for the Ogury Presage SDK: only the members this project calls.
package io.presage.common;

public class PresageSdk
{
	public static String getAdsSdkVersion()
	{
		return null;
	}
}
