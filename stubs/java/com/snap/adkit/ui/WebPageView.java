// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.ui;

public class WebPageView
{
}
