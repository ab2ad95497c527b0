// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads;

public enum AdFormat
{
	OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER, UNKNOWN
}
