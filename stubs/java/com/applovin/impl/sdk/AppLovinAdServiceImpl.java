// Stand-in for the AppLovin SDK.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl
{
}
