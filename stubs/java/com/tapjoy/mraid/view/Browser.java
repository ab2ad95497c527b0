// Stand-in for the Tapjoy SDK.
package com.tapjoy.mraid.view;

public class Browser
{
}
