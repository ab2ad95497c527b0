// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial
{
}
