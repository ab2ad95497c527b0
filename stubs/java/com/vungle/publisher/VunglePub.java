// Stand-in for the Vungle SDK.
package com.vungle.publisher;

public class VunglePub
{
}
