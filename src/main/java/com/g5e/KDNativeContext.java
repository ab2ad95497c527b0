package com.g5e;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Hands the activity's start and stop, results, new intents and configuration changes to native
 * code.
 */
public class KDNativeContext
{
	private final Activity m_Activity;

	public KDNativeContext(Activity activity)
	{
		m_Activity = activity;
	}

	public void start()
	{
		startNative(m_Activity);
	}

	public void stop()
	{
		stopNative();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		onActivityResultNative(requestCode, resultCode, data);
	}

	/** A null configuration means only the window insets changed. */
	public void onConfigurationChanged(Configuration newConfig)
	{
		onConfigurationChangedNative(newConfig);
	}

	public void onNewIntent(Activity activity, Intent intent)
	{
		onNewIntentNative(activity, intent);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		onRequestPermissionsResultNative(requestCode, permissions, grantResults);
	}

	private native void startNative(Activity activity);

	private native void stopNative();

	private native void onActivityResultNative(int requestCode, int resultCode, Intent data);

	private native void onConfigurationChangedNative(Configuration newConfig);

	private native void onNewIntentNative(Activity activity, Intent intent);

	private native void onRequestPermissionsResultNative(int requestCode, String[] permissions, int[] grantResults);
}
