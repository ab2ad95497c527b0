// Stand-in for the Snap Kit SDK: only the members this project calls.
package com.snapchat.kit.sdk.playback.api.ui;

import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;

public interface PlaybackCorePlayerEventListener
{
	void onMediaError(String id, Throwable error);

	void onMediaStateUpdate(String id, MediaState state);

	void onPageChanging(PlaybackPageModel from, PlaybackPageModel to, PageEventTrigger trigger, NavigateDirection direction, MediaState state, long time);

	void onPageHidden(PlaybackPageModel page, PageEventTrigger trigger, MediaState state);

	void onPageVisible(PlaybackPageModel page, PageEventTrigger trigger, MediaState state);

	void onPlaylistCompleted();

	void onRequestClosePlayer();
}
