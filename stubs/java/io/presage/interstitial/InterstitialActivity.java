// Stand-in for the Ogury Presage SDK.
package io.presage.interstitial;

public class InterstitialActivity
{
}
