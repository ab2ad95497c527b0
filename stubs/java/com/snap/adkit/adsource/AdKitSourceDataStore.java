// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.adsource;

public class AdKitSourceDataStore
{
}
