// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk;

public class IronSource
{
}
