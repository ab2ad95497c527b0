// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator
{
}
