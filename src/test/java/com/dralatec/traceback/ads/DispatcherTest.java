package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest
{
	@Test
	public void aResumedActivitysWindowIsWatchedUntilItPausesOrTheListenerLeaves()
	{
		final List<String> calls = new ArrayList<>();
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final View window = activity.getWindow().getDecorView();
		final ViewVisibilityListener listener = new ViewVisibilityListener()
		{
			@Override
			public void onViewShown(View view)
			{
				calls.add(view == window ? "watch" : "other");
			}

			@Override
			public void onViewHidden(View view)
			{
				calls.add(view == window ? "let go" : "other");
			}
		};
		Dispatcher.getInstance().register(listener);
		calls.clear();
		for (ActivityListener tracked : ActivityTracker.getInstance().getListeners())
		{
			tracked.onActivityResumed(activity);
			tracked.onActivityPaused(activity);
		}
		Dispatcher.getInstance().unregister(listener);
		for (ActivityListener tracked : ActivityTracker.getInstance().getListeners())
		{
			tracked.onActivityResumed(activity);
		}
		assertEquals(List.of("watch", "let go"), calls);
	}
}
