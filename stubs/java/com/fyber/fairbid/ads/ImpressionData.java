// Stand-in for the Fyber FairBid SDK: only the members this project calls.
package com.fyber.fairbid.ads;

public class ImpressionData
{
}
