// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.dagger;

public class AdKitSessionComponent
{
}
