// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

public enum AppLovinAdSize
{
	BANNER, LEADER, MREC
}
