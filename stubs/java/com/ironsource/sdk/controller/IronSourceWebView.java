// Stand-in for the ironSource SDK.
package com.ironsource.sdk.controller;

public class IronSourceWebView
{
	public void setVideoEventsListener(VideoEventsListener listener) {}
}
