// Stand-in for the Fyber Marketplace (Inneractive) SDK.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView
{
	public static class BaseVideoViewListener
	{
	}
}
