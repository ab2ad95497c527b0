// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity
{
}
