/*
 * Activity that hosts a native library. onCreate loads the library and starts the native context,
 * and each lifecycle step is paired with a native call for create, pause, resume and destroy.
 * Activity results, new intents, permission results and configuration or inset changes are
 * forwarded to KDNativeContext. Destroying the activity stops the native context and ends the
 * process, and a finishing pause posts onDestroy itself. Two static helpers add and remove overlay
 * views for both NativeActivity and plain activities.
 */
package com.g5e;

import android.app.Activity;
import android.app.NativeActivity;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class KDNativeActivity extends KDActivity implements ActivityCompat.OnRequestPermissionsResultCallback
{
	private final BackupManager m_BackupManager;
	private final KDNativeContext m_NativeContext = new KDNativeContext(this);

	public KDNativeActivity()
	{
		// Created once per activity and told about changed data on every pause.
		m_BackupManager = new BackupManager(this);
	}

	/**
	 * A NativeActivity gets the view as a separate transparent window that matches the activity's
	 * cutout mode and system UI flags; any other activity gets it as a full-size child of its
	 * content.
	 */
	public static void addContentView(Activity activity, View view)
	{
		if (activity instanceof NativeActivity)
		{
			final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN,
				PixelFormat.TRANSPARENT);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			{
				params.layoutInDisplayCutoutMode = activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
			}

			view.setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
			activity.getWindowManager().addView(view, params);
		}
		else
		{
			activity.addContentView(view, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.FILL));
		}
	}

	public static void removeContentView(Activity activity, View view)
	{
		if (activity instanceof NativeActivity)
		{
			// Only views still attached to a window are removed, so removing twice, or before
			// adding, does nothing; the same holds for a parentless view below.
			if (view.getWindowToken() != null) activity.getWindowManager().removeView(view);
		}
		else
		{
			final ViewGroup parent = (ViewGroup)view.getParent();
			if (parent != null) parent.removeView(view);
		}
	}

	@Override
	protected void attachBaseContext(Context base)
	{
		// Applies the stored language override before the activity builds its resources.
		super.attachBaseContext(KDNativeApplication.applyLanguageOverride(base));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results go only to the native context; the base implementation is not called.
		m_NativeContext.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Back presses are swallowed, so the base behavior of finishing the activity never runs.
	 */
	@Override
	public void onBackPressed()
	{
		// Don't call onBackPressed!
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// Native code sees the new configuration before the base activity handles it.
		m_NativeContext.onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Load libraries and set up Java methods
		try
		{
			final String lib_name = KDUtils.f(this, "android.app.lib_name");
			// Falls back to the library named main when the lookup returns null.
			System.loadLibrary(lib_name == null ? "main" : lib_name);
			m_NativeContext.start();
			KDNativeNotification.init(this);
			final ArrayList<String> args = new ArrayList<>();
			args.add(getPackageName());

			// Native code receives the package name as its only argument.
			onCreateNative(args.toArray(new String[args.size()]));
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			// Any failure while loading or starting native code finishes the activity;
			// super.onCreate still runs below, as the platform requires.
			finish();
		}

		// Call super method
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			// On every inset change the native context is notified with a null configuration, then
			// the default inset handling runs.
			getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener()
			{
				@Override
				public WindowInsets onApplyWindowInsets(View v, WindowInsets insets)
				{
					// Update window insets on safe area change
					m_NativeContext.onConfigurationChanged(null);
					return v.onApplyWindowInsets(insets);
				}
			});
		}
	}

	@Override
	protected void onDestroy()
	{
		// Native teardown runs first, while the activity and native context are still live; the
		// native context is stopped only after super.onDestroy.
		onDestroyNative();

		// Call super method
		super.onDestroy();

		m_NativeContext.stop();

		// Manually call exit
		System.runFinalization();
		// Ends the whole process after cleanup, so nothing runs after this call.
		System.exit(0);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		m_NativeContext.onNewIntent(this, intent);
	}

	@Override
	protected void onPause()
	{
		onPauseNative();

		// Call super method
		super.onPause();

		// Destroy the activity if it is finishing
		if (isFinishing())
		{
			// A finishing activity runs its own onDestroy on the next handler turn, which also
			// ends the process.
			m_Handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					onDestroy();
				}
			});
		}

		// Requests a backup on every pause.
		m_BackupManager.dataChanged();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		m_NativeContext.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume()
	{
		// Native resume runs before the base onResume.
		onResumeNative();

		// Call super method
		super.onResume();
	}

	@Override
	public boolean onSearchRequested()
	{
		// Only for that manufacturer does the default search run; on every other device the
		// request is consumed by returning true.
		if ("Amazon".equals(Build.MANUFACTURER)) return super.onSearchRequested();
		return true;
	}

	private native void onCreateNative(String[] args);

	private native void onDestroyNative();

	private native void onPauseNative();

	private native void onResumeNative();
}
