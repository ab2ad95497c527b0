// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.external;

public class BannerView_MembersInjector
{
}
