// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public class TJSplitWebView
{
	public String getLastUrl() { return null; }
}
