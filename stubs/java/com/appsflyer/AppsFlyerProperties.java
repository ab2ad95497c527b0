// Stand-in for the AppsFlyer SDK: only the members this project calls.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties
{
	public static AppsFlyerProperties getInstance()
	{
		return null;
	}

	public String getReferrer(Context context)
	{
		return null;
	}
}
