// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.appwall.view;

public class WallViewPager
{
}
