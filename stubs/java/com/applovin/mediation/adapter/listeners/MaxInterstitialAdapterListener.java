// Stand-in for the AppLovin SDK.
package com.applovin.mediation.adapter.listeners;

public class MaxInterstitialAdapterListener
{
}
