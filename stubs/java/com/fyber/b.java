// Stand-in for the Fyber FairBid SDK's start and test-suite entry, under the name this project
// calls: configure for an app id, turn off auto-requesting, start, show the test suite.
package com.fyber;

import android.app.Activity;
import android.util.Log;

public class b
{
	private final String appId;
	private boolean autoRequesting = true;

	private b(String appId)
	{
		this.appId = appId;
	}

	public static b d(String appId)
	{
		return new b(appId);
	}

	public void e()
	{
		autoRequesting = false;
	}

	public void h(Activity activity)
	{
		Log.i("FairBid", "started for app " + appId + (autoRequesting ? " with" : " without") + " auto-requesting");
	}

	public static void g(Activity activity)
	{
		Log.i("FairBid", "test suite shown over " + activity);
	}
}
