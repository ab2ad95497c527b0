// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.vastcontroller;

public class VASTVideoView
{
}
