// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView
{
}
