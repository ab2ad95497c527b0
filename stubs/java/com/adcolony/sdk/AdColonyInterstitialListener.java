// Stand-in for the AdColony SDK.
package com.adcolony.sdk;

public class AdColonyInterstitialListener
{
	public void onAudioStarted(AdColonyInterstitial ad) {}
	public void onAudioStopped(AdColonyInterstitial ad) {}
	public void onClicked(AdColonyInterstitial ad) {}
	public void onClosed(AdColonyInterstitial ad) {}
	public void onExpiring(AdColonyInterstitial ad) {}
	public void onIAPEvent(AdColonyInterstitial ad, String productId, int engagementType) {}
	public void onLeftApplication(AdColonyInterstitial ad) {}
	public void onOpened(AdColonyInterstitial ad) {}
	public void onRequestFilled(AdColonyInterstitial ad) {}
	public void onRequestNotFilled(AdColonyZone zone) {}
}
