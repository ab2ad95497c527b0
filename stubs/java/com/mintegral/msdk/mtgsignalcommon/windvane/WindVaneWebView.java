// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.mtgsignalcommon.windvane;

public class WindVaneWebView
{
}
