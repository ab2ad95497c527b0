// Stand-in for the Chartboost SDK.
package com.chartboost.sdk;

public class Chartboost
{
}
