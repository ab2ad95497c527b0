// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

public class InterstitialVASTAdapter
{
	public AdContent getAdContent() { return null; }
}
