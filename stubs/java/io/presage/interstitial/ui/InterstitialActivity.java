// Stand-in for the Ogury Presage SDK.
package io.presage.interstitial.ui;

public class InterstitialActivity
{
}
