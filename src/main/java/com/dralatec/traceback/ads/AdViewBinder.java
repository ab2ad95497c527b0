package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface AdViewBinder {

	View createBannerView(Activity host);

	void attachCompletionListener(MediaPlayer player, CompletionHook.CompletionListener listener);

	void attachErrorListener(MediaPlayer player, ErrorHook.ErrorListener listener);

	void attachPlaybackListener(MediaPlayer player, PlaybackHook.PlaybackListener listener);

	void attachPrepareListener(MediaPlayer player, PrepareHook.PrepareListener listener);

	void attachClickListener(View view, ClickHook.ClickListener listener);

	void attachTouchListener(View view, TouchHook.TouchListener listener);

	<T> AdResult<T> adaptResult(Object response, AdOptions options);

	String resolveUrl(AdAccount.AdCredentials credentials, AdContext context);
}
