// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog
{
}
