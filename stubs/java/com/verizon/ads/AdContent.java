// Stand-in for the Verizon Ads SDK.
package com.verizon.ads;

import java.util.Map;

public class AdContent
{
	public String getContent() { return null; }
	public Map<String, Object> getMetadata() { return null; }
}
