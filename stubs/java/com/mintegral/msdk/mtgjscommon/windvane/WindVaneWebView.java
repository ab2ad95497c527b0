// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView
{
}
