// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.edition;

public class BuildConfig
{
}
