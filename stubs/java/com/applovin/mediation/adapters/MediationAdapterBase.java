// Stand-in for the AppLovin SDK.
package com.applovin.mediation.adapters;

public class MediationAdapterBase
{
}
