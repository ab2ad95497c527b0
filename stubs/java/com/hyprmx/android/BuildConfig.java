// Stand-in for the HyprMX SDK.
package com.hyprmx.android;

public class BuildConfig
{
}
