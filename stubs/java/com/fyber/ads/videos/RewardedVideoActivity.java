// Stand-in for the Fyber SDK.
package com.fyber.ads.videos;

public class RewardedVideoActivity
{
}
