package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest
{
	@Test
	public void whatTheForegroundDetectorReportsReachesTheListeners()
	{
		final List<String> calls = new ArrayList<>();
		final ActivityListener listener = new ActivityListener()
		{
			@Override
			public void onAppReturnedToForeground(Activity activity)
			{
				calls.add("foreground");
			}

			@Override
			public void onAppSentToBackground(Activity activity)
			{
				calls.add("background");
			}
		};
		final ActivityTracker tracker = ActivityTracker.getInstance();
		tracker.addListener(listener);
		// The detector's notifiers call these on the main thread.
		tracker.onForegroundDetected();
		tracker.onBackgroundDetected();
		tracker.removeListener(listener);
		assertEquals(List.of("foreground", "background"), calls);
	}
}
