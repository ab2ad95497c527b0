// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.base.webview;

public class WebViewFragment
{
}
