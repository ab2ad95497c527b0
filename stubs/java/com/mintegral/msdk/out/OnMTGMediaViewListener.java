// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.out;

public interface OnMTGMediaViewListener
{
}
