// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.widget;

public class MTGImageView
{
}
