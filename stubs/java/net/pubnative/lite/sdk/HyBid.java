// Stand-in for the PubNative HyBid SDK.
package net.pubnative.lite.sdk;

public class HyBid
{
}
