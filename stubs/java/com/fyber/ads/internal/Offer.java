// Stand-in for the Fyber SDK.
package com.fyber.ads.internal;

public class Offer
{
}
