// Stand-in for the Mintegral SDK.
package com.mintegral.msdk;

public class MIntegralSDK
{
}
