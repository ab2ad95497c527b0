// Stand-in for the Vungle SDK.
package com.vungle.warren.network;

public class VungleApiClient
{
}
