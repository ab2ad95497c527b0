// Stand-in for the AppLovin SDK.
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl
{
}
