// Stand-in for the InMobi SDK.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public class VideoEventListener
{
	public void onAudioStateChanged(InMobiNative ad, boolean muted) {}
	public void onVideoCompleted(InMobiNative ad) {}
	public void onVideoSkipped(InMobiNative ad) {}
}
