// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public class TJCurrency
{
}
