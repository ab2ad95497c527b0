// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.config;

public class AdKitConstants
{
}
