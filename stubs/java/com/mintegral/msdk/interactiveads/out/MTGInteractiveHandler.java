// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler
{
}
