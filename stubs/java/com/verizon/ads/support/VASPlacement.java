// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public class VASPlacement
{
	public CreativeInfo getCreativeInfo() { return null; }
}
