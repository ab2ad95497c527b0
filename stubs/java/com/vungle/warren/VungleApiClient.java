// Stand-in for the Vungle SDK.
package com.vungle.warren;

public class VungleApiClient
{
}
