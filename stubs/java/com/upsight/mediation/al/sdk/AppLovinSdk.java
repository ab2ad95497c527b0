// Stand-in for the Upsight SDK.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk
{
}
