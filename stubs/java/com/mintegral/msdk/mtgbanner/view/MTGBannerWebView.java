// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.mtgbanner.view;

public class MTGBannerWebView
{
}
