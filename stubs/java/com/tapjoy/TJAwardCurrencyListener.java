// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public interface TJAwardCurrencyListener
{
	void onAwardCurrencyResponse(String currencyName, int amount);
	void onAwardCurrencyResponseFailure(String error);
}
