// Stand-in for the HyprMX SDK.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController
{
}
