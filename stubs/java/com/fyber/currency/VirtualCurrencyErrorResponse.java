// Stand-in for the Fyber SDK.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse
{
}
