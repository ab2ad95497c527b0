// Stand-in for the AppLovin SDK.
package com.applovin.adview;

public class AppLovinAdView
{
	public AdViewController getAdViewController() { return null; }
}
