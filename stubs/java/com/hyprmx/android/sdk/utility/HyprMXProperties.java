// Stand-in for the HyprMX SDK.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties
{
}
