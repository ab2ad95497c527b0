// Stand-in for the AppLovin SDK.
package com.applovin.mediation.adapter;

public class MaxAdViewAdapter
{
}
