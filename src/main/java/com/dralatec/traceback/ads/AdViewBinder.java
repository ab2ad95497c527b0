/*
 * Declares what an ad integration supplies: a banner view for a host Activity, callback hookups on
 * a MediaPlayer or a View, conversion of a raw response into a typed AdResult, and a URL resolved
 * from credentials plus a StringConsumer.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface AdViewBinder {

	View createBannerView(Activity host);

	/**
	 * The callback kind is set by each parameter type, not the method name: this one takes a
	 * prepared callback, the next a completion callback, then a seek-complete and an info
	 * callback.
	 */
	void attachCompletionListener(MediaPlayer player, OnPreparedListenerWrapper.PreparedCallback listener);

	void attachErrorListener(MediaPlayer player, OnCompletionListenerWrapper.CompletionCallback listener);

	void attachPlaybackListener(MediaPlayer player, OnSeekCompleteListenerWrapper.SeekCompleteCallback listener);

	void attachPrepareListener(MediaPlayer player, OnInfoListenerWrapper.InfoCallback listener);

	void attachClickListener(View view, OnClickListenerWrapper.ClickCallback listener);

	void attachTouchListener(View view, OnTouchListenerWrapper.TouchCallback listener);

	<T> AdResult<T> adaptResult(Object response, AdOptions options);

	String resolveUrl(SecureString.AdCredentials credentials, StringConsumer context);
}
