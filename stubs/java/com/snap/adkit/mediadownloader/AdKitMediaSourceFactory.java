// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.mediadownloader;

public class AdKitMediaSourceFactory
{
}
