package com.g5e;

import android.app.Activity;
import android.content.Context;

/** Keeps the application context through which native code reaches notifications. */
public class KDNativeNotification
{
	static Context s_Context;

	public static void init(Activity activity)
	{
		s_Context = activity.getApplicationContext();
	}
}
