// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.adsession;

public class BannerInteraction
{
}
