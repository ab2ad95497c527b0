// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.shell;

public class MTGActivity
{
}
