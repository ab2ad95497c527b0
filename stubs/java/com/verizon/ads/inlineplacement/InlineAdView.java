// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.ErrorInfo;
import java.util.Map;

public class InlineAdView
{
	public AdSession getAdSession() { return null; }
	public String getPlacementId() { return null; }

	public interface InlineAdListener
	{
		void onAdLeftApplication(InlineAdView view);
		void onAdRefreshed(InlineAdView view);
		void onClicked(InlineAdView view);
		void onCollapsed(InlineAdView view);
		void onError(InlineAdView view, ErrorInfo errorInfo);
		void onEvent(InlineAdView view, String source, String eventId, Map<String, Object> arguments);
		void onExpanded(InlineAdView view);
		void onResized(InlineAdView view);
	}
}
