// Stand-in for the Amazon Mobile Ads and APS SDKs.
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity
{
	public interface AdActivityAdapter
	{
		boolean onBackPressed();
		void onConfigurationChanged(Configuration configuration);
		void onCreate();
		void onDestroy();
		void onPause();
		void onResume();
		void onStop();
		void onWindowFocusChanged();
		void preOnCreate();
		void setActivity(Activity activity);
	}
}
