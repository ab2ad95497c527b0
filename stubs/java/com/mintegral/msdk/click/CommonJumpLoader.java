// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.click;

public class CommonJumpLoader
{
}
