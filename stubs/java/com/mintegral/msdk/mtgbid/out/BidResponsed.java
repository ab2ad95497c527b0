// Stand-in for the Mintegral SDK.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed
{
}
