// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

public class AppLovinWebViewActivity
{
	public interface EventListener
	{
		void onReceivedEvent(String event);
	}
}
