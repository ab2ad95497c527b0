// Stand-in for the Ogury Presage SDK: only the members this project calls.
package io.presage.interstitial;

public class PresageInterstitial
{
	public void setInterstitialCallback(PresageInterstitialCallback callback)
	{
	}
}
