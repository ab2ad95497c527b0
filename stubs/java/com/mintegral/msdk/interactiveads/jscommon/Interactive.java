// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive
{
}
