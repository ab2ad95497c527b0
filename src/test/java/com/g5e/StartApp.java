package com.g5e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the application and the launcher activity from the manifest
 * under Robolectric, with the native stand-in loaded, and takes them through resume and pause. The
 * native stand-in prints what it is told.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		Robolectric.buildActivity(KDNativeActivity.class).setup().pause().resume().pause();
	}
}
