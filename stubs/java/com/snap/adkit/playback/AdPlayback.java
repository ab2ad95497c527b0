// Stand-in for the Snap Audience Network SDK.
package com.snap.adkit.playback;

public class AdPlayback
{
}
