package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListenerWrappersTest
{
	@Test
	public void callbackHearsTheEventBeforeTheWrappedListener()
	{
		final List<String> calls = new ArrayList<>();
		final View view = new View(RuntimeEnvironment.getApplication());
		final MediaPlayer player = new MediaPlayer();
		new OnClickListenerWrapper(v -> calls.add("click"), (w, v) -> calls.add("hook")).onClick(view);
		assertTrue(new OnTouchListenerWrapper((v, e) -> calls.add("touch"), (w, v, e) -> calls.add("hook")).onTouch(view, null));
		assertFalse(new OnTouchListenerWrapper(null, (w, v, e) -> true).onTouch(view, null));
		new OnCompletionListenerWrapper(p -> calls.add("completion"), (w, p) -> calls.add("hook")).onCompletion(player);
		assertTrue(new OnInfoListenerWrapper((p, a, b) -> calls.add("info " + a + b), (w, p, a, b) -> calls.add("hook")).onInfo(player, 1, 2));
		new OnPreparedListenerWrapper(p -> calls.add("prepared"), (w, p) -> calls.add("hook")).onPrepared(player);
		new OnSeekCompleteListenerWrapper(p -> calls.add("seek"), (w, p) -> calls.add("hook")).onSeekComplete(player);
		assertEquals(List.of("hook", "click", "hook", "touch", "hook", "completion", "hook", "info 12", "hook", "prepared", "hook", "seek"), calls);
	}
}
