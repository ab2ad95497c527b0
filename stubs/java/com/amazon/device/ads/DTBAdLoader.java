// Stand-in for the Amazon Mobile Ads and APS SDKs.
package com.amazon.device.ads;

public class DTBAdLoader
{
}
