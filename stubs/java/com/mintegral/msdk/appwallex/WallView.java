// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.appwallex;

public class WallView
{
}
