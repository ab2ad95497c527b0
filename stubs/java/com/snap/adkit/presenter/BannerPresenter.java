// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.presenter;

public class BannerPresenter
{
}
