// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity
{
}
