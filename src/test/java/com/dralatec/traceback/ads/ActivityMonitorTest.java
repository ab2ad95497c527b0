package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityMonitorTest
{
	@Test
	public void onlyAPauseLeftAloneForHalfASecondHidesAndTheNextResumeShowsOnce()
	{
		final List<String> calls = new ArrayList<>();
		final List<ActivityListener> before = ActivityTracker.getInstance().getListeners();
		final ActivityMonitor monitor = new ActivityMonitor(new ActivityCallback()
		{
			@Override
			public void onActivityVisible(Activity activity)
			{
				calls.add("visible");
			}

			@Override
			public void onActivityHidden(Activity activity)
			{
				calls.add("hidden");
			}
		});
		final List<ActivityListener> added = ActivityTracker.getInstance().getListeners();
		added.removeAll(before);
		final ActivityListener listener = added.get(0);
		final Activity activity = Robolectric.buildActivity(Activity.class).get();
		listener.onActivityPaused(activity);
		listener.onActivityStopped(activity);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		listener.onActivityResumed(activity);
		assertEquals(List.of(), calls);
		listener.onActivityPaused(activity);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		listener.onActivityResumed(activity);
		listener.onActivityResumed(activity);
		assertEquals(List.of("hidden", "visible"), calls);
		monitor.dispose();
		assertFalse(ActivityTracker.getInstance().getListeners().contains(listener));
	}
}
