// Stand-in for the HyprMX SDK.
package com.hyprmx.android.sdk.placement;

public class PlacementController
{
}
