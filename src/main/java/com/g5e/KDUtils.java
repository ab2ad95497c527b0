package com.g5e;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

public class KDUtils
{
	/**
	 * Returns the manifest meta-data string stored under the key for the activity, or null when
	 * the context is no activity or the key is absent.
	 */
	public static String f(Context context, String key)
	{
		if (!(context instanceof Activity)) return null;
		try
		{
			final Activity activity = (Activity)context;
			final Bundle metaData = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA).metaData;
			return metaData == null ? null : metaData.getString(key);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}

	/** Hides the system bars on the view; they come back for a while after a swipe. */
	public static void l(View view)
	{
		view.setSystemUiVisibility(
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
			View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
			View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
			View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
			View.SYSTEM_UI_FLAG_FULLSCREEN |
			View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
}
