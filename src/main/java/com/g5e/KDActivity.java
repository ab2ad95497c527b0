/*
 * Base activity that runs fullscreen, keeps the requested orientation in step with the system
 * auto-rotate setting, and shows a splash image until dismissSplash is called. A content observer
 * on the accelerometer-rotation setting widens fixed orientations to their sensor variants when
 * auto-rotate is on, and narrows them back when it is off. onCreate registers the observer and
 * applies it once, and onDestroy unregisters it. The splash is added as its own window in
 * onAttachedToWindow and faded out by dismissSplash, with a flag that keeps a dismissed splash
 * from returning.
 */
package com.g5e;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

@SuppressLint("Registered")
public class KDActivity extends Activity
{
	/**
	 * Created with the activity, so it posts to the looper of the thread that constructed it; the
	 * settings observer receives its changes through it.
	 */
	protected final Handler m_Handler = new Handler();

	private ImageView m_Splash;
	/**
	 * Set by dismissSplash even when no splash exists, so a later window attach never adds one.
	 */
	private boolean m_SplashDismissed;

	private final ContentObserver m_SystemSettingsObserver = new ContentObserver(m_Handler)
	{
		@Override
		public boolean deliverSelfNotifications()
		{
			return true;
		}

		@Override
		public void onChange(boolean selfChange)
		{
			// Routes to the two-argument form so both overloads apply the same mapping.
			onChange(selfChange, null);
		}

		@Override
		public void onChange(boolean selfChange, Uri uri)
		{
			// A missing setting reads as 0, meaning auto-rotate is off. Example: with auto-rotate
			// on, a requested LANDSCAPE becomes SENSOR_LANDSCAPE; turning it off maps
			// SENSOR_LANDSCAPE back to LANDSCAPE. Any other requested orientation is left
			// unchanged.
			if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 0)
			{
				if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
			else
			{
				if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			}
		}
	};

	public void dismissSplash()
	{
		// The flag is set before the null check, so dismissing before the window attaches still
		// suppresses the splash.
		m_SplashDismissed = true;
		final ImageView splash = m_Splash;
		if (splash == null) return;
		// Cleared now so a second call returns early instead of starting another fade.
		m_Splash = null;

		final Animator animator = ObjectAnimator.ofFloat(splash, "alpha", 0.0f);
		animator.addListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				// Removal waits until the 600 ms fade has finished; the drawable is dropped so the
				// image can be released.
				getWindowManager().removeView(splash);
				splash.setImageDrawable(null);
			}
		});
		animator.setDuration(600).setInterpolator(new AccelerateInterpolator());
		animator.start();
	}

	@Override
	public void onAttachedToWindow()
	{
		// Adds the splash only once and never after dismissal; if no drawable named logo exists,
		// getIdentifier returns 0 and no splash is shown.
		if ((m_Splash == null) && !m_SplashDismissed)
		{
			final int resource = getResources().getIdentifier("drawable/logo", null, getPackageName());
			if (resource != 0)
			{
				m_Splash = new ImageView(this);
				m_Splash.setImageResource(resource);
				m_Splash.setScaleType(ImageView.ScaleType.CENTER_CROP);

				// A translucent window laid out over the whole screen, of the last application
				// window type, so it sits apart from the activity's own view tree.
				final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.LAST_APPLICATION_WINDOW,
					WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN,
					PixelFormat.TRANSLUCENT);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
				{
					// Copies the cutout mode set in onCreate so the splash covers the same area as
					// the activity.
					params.layoutInDisplayCutoutMode = getWindow().getAttributes().layoutInDisplayCutoutMode;
				}

				KDUtils.l(m_Splash);
				getWindowManager().addView(m_Splash, params);
			}
		}

		super.onAttachedToWindow();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		// Rotation observer
		getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, m_SystemSettingsObserver);
		// Applies the current auto-rotate setting once at start, since the observer fires only on
		// later changes.
		m_SystemSettingsObserver.onChange(true);

		// Utility
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setBackgroundDrawableResource(android.R.color.black);

		// Set soft input mode
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
		{
			// Soft input mode is set only below Lollipop; newer versions keep the window's
			// default.
			getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED |
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		}

		// Set cutout mode
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}

		super.onCreate(savedInstanceState);

		// Immediately hide system bars if needed
		final View decorView = getWindow().getDecorView();
		// Runs KDUtils.l on the decor view again on every system UI visibility change.
		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener()
		{
			@Override
			public void onSystemUiVisibilityChange(int visibility)
			{
				KDUtils.l(decorView);
			}
		});
	}

	@Override
	protected void onDestroy()
	{
		getContentResolver().unregisterContentObserver(m_SystemSettingsObserver);
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Acts only when focus is gained; losing focus gets nothing beyond the base handling.
		if (!hasFocus) return;

		// Immediately hide system bars if needed
		KDUtils.l(getWindow().getDecorView());
	}
}
