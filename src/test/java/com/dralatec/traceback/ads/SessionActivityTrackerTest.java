package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionActivityTrackerTest
{
	@Test
	public void eachWebViewOfAnActivityGetsItsLifecycleUntilTheTrackerStops()
	{
		final List<String> calls = new ArrayList<>();
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final WebView view = new WebView(activity);
		activity.setContentView(view);
		final SessionActivityTracker tracker = new SessionActivityTracker(new JSONObject());
		tracker.setEventHandler(new DefaultWebEventHandler()
		{
			@Override
			public void onResume(JSONObject json, WebView webView, Activity owner)
			{
				calls.add(webView == view && owner == activity ? "resume" : "other");
			}

			@Override
			public void onPause(JSONObject json, WebView webView, Activity owner)
			{
				calls.add(webView == view && owner == activity ? "pause" : "other");
			}
		});
		for (ActivityListener listener : ActivityTracker.getInstance().getListeners())
		{
			listener.onActivityResumed(activity);
			listener.onActivityPaused(activity);
		}
		tracker.stop();
		for (ActivityListener listener : ActivityTracker.getInstance().getListeners())
		{
			listener.onActivityResumed(activity);
		}
		assertEquals(List.of("resume", "pause"), calls);
	}
}
