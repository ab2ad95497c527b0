// Stand-in for the FiveAd SDK.
package com.five_corp.ad;

public class FiveAdVideoReward
{
}
