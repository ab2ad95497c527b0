// Stand-in for the Verizon Ads SDK.
package com.verizon.ads;

public class CreativeInfo
{
	public String getCreativeId() { return null; }
	public String getDemandSource() { return null; }
}
