// Stand-in for the AppsFlyer SDK: only the members this project calls.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib
{
	public static AppsFlyerLib getInstance()
	{
		return null;
	}

	public String getSdkVersion()
	{
		return null;
	}

	public String getAppsFlyerUID(Context context)
	{
		return null;
	}

	public void registerConversionListener(Context context, AppsFlyerConversionListener listener)
	{
	}
}
