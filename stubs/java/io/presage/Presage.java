// Stand-in for the Ogury Presage SDK: only the members this project calls.
package io.presage;

public class Presage
{
	public static Presage getInstance()
	{
		return null;
	}
}
