// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.currency;

public class VirtualCurrencyResponse
{
	public double getDeltaOfCoins()
	{
		return 0;
	}

	public String getCurrencyId()
	{
		return null;
	}

	public String getCurrencyName()
	{
		return null;
	}
}
