// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.ErrorInfo;
import java.util.Map;

public class InterstitialAd
{
	public AdSession getAdSession() { return null; }
	public String getPlacementId() { return null; }

	public interface InterstitialAdListener
	{
		void onAdLeftApplication(InterstitialAd ad);
		void onClicked(InterstitialAd ad);
		void onClosed(InterstitialAd ad);
		void onError(InterstitialAd ad, ErrorInfo errorInfo);
		void onEvent(InterstitialAd ad, String source, String eventId, Map<String, Object> arguments);
		void onShown(InterstitialAd ad);
	}
}
