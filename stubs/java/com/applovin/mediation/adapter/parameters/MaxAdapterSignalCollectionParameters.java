// Stand-in for the AppLovin SDK.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterSignalCollectionParameters
{
}
