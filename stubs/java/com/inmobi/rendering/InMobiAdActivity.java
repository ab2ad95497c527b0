// Stand-in for the InMobi SDK.
package com.inmobi.rendering;

public class InMobiAdActivity
{
}
