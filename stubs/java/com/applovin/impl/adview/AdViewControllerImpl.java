// Stand-in for the AppLovin SDK.
package com.applovin.impl.adview;

public class AdViewControllerImpl
{
}
