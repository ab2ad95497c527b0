package com.g5e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KDNativeActivityTest
{
	private static ImageView splash()
	{
		final WindowManagerGlobal global = WindowManagerGlobal.getInstance();
		for (String name : global.getViewRootNames())
		{
			final View view = global.getRootView(name);
			if (view instanceof ImageView) return (ImageView)view;
		}
		return null;
	}

	@Test
	public void startHandsLifecycleAndEventsToNativeCode()
	{
		final ActivityController<KDNativeActivity> controller = Robolectric.buildActivity(KDNativeActivity.class);
		final String out = NativeOutput.of(() ->
		{
			controller.setup().pause().resume();
			controller.get().onNewIntent(new Intent("view"));
			controller.get().onRequestPermissionsResult(7, new String[] { "camera" }, new int[] { 0 });
			controller.configurationChange(new Configuration());
		});

		assertFalse(controller.get().isFinishing());
		final int create = out.indexOf("onCreateNative([com.g5e])");
		final int resume = out.indexOf("onResumeNative()", create);
		final int pause = out.indexOf("onPauseNative()", resume);
		assertTrue(out, out.indexOf("KDNativeContext.start(") >= 0 && create > 0 && resume > 0 && pause > 0);
		assertTrue(out, out.indexOf("onResumeNative()", pause) > 0);
		assertTrue(out, out.contains("KDNativeContext.onNewIntent(Intent { act=view })"));
		assertTrue(out, out.contains("KDNativeContext.onRequestPermissionsResult(7, [camera], [0])"));
		assertTrue(out, out.contains("KDNativeContext.onConfigurationChanged({"));
	}

	@Test
	public void splashShowsUntilDismissed()
	{
		final KDNativeActivity activity = Robolectric.buildActivity(KDNativeActivity.class).setup().get();
		final ImageView splash = splash();
		assertNotNull(splash);
		assertNotNull(splash.getDrawable());

		activity.dismissSplash();
		assertNotNull(splash());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertNull(splash());
		assertNull(splash.getDrawable());
	}

	@Test
	public void orientationLockFollowsAutoRotateAndBarsStayHidden()
	{
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		final KDNativeActivity activity = Robolectric.buildActivity(KDNativeActivity.class).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());

		Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
		activity.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		activity.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

		final View decor = activity.getWindow().getDecorView();
		decor.setSystemUiVisibility(0);
		activity.onWindowFocusChanged(true);
		assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Test
	public void storedLanguageOverrideChangesActivityLocale()
	{
		assertNull(KDNativeApplication.getLanguageOverride(RuntimeEnvironment.getApplication()));
		KDNativeApplication.setLanguageOverride(RuntimeEnvironment.getApplication(), "fr-CA");
		final KDNativeActivity activity = Robolectric.buildActivity(KDNativeActivity.class).setup().get();
		assertEquals("fr-CA", activity.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
	}
}
