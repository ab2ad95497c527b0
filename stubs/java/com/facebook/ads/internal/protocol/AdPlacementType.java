// Stand-in for the Facebook Audience Network SDK.
package com.facebook.ads.internal.protocol;

public class AdPlacementType
{
}
