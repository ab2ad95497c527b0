// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView
{
}
