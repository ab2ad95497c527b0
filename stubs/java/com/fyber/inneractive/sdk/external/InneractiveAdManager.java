// Stand-in for the Fyber Marketplace (Inneractive) SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager
{
}
