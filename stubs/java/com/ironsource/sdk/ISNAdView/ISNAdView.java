// Stand-in for the ironSource SDK.
package com.ironsource.sdk.ISNAdView;

public class ISNAdView
{
}
