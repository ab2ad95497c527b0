// Stand-in for the AppLovin SDK.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController
{
	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {}
}
