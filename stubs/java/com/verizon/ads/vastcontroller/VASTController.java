// Stand-in for the Verizon Ads SDK.
package com.verizon.ads.vastcontroller;

public class VASTController
{
	public void setListener(VASTControllerListener listener) {}

	public interface VASTControllerListener
	{
		void close();
		void onAdLeftApplication();
		void onClicked();
		void onVideoComplete();
	}
}
