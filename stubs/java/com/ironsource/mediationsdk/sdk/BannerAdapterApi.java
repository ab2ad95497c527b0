// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.sdk;

public class BannerAdapterApi
{
}
