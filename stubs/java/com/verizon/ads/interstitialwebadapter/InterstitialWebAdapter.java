// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;

public class InterstitialWebAdapter
{
	public AdContent getAdContent() { return null; }
}
