// Stand-in for the HyprMX SDK.
package com.hyprmx.android.sdk.core;

public class HyprMX
{
}
