// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.ErrorInfo;
import java.util.Map;

public class InterstitialAdAdapter
{
	public interface InterstitialAdAdapterListener
	{
		void onAdLeftApplication();
		void onClicked();
		void onClosed();
		void onError(ErrorInfo errorInfo);
		void onEvent(String source, String eventId, Map<String, Object> arguments);
		void onShown();
	}
}
