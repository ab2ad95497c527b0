// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.mtgsignalcommon.base;

public class BaseWebView
{
}
