// Stand-in for the InMobi SDK.
package com.inmobi.ads.rendering;

public class InMobiAdActivity
{
}
