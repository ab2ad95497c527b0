// Stand-in for the HyprMX SDK.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar
{
}
