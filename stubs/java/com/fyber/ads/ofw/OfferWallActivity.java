// Stand-in for the Fyber SDK.
package com.fyber.ads.ofw;

public class OfferWallActivity
{
}
