/*
 * Applies a user-chosen language, stored under KD_LOCALE in the default shared preferences, to any
 * context passed through applyLanguageOverride. Both the application and KDNativeActivity wrap
 * their base context with it, and the application applies it again after each configuration
 * change.
 */
package com.g5e;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

public class KDNativeApplication extends Application
{
	public static Context applyLanguageOverride(Context context)
	{
		Locale locale;

		// Fetch override locale
		final String override = getLanguageOverride(context);
		// With no stored override the context is returned untouched.
		if (override == null) return context;

		// Convert new style language IDs
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
		{
			// Before Lollipop, tags are mapped by hand: zh-Hans and zh-Hant map to the platform
			// Chinese constants, es-419 to Spanish with country US. Any other tag is split on
			// hyphens, so pt-BR becomes language pt with country BR, and fr becomes language fr.
			if (override.equals("zh-Hans"))
				locale = Locale.SIMPLIFIED_CHINESE;
			else if (override.equals("zh-Hant"))
				locale = Locale.TRADITIONAL_CHINESE;
			else if (override.equals("es-419"))
				locale = new Locale("es", "US");
			else
			{
				final String[] parts = override.split("-");
				locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
			}
		}
		else
		{
			locale = Locale.forLanguageTag(override);
		}

		// Apply override
		Locale.setDefault(locale);
		final Resources res = context.getResources();
		final Configuration configuration = new Configuration(res.getConfiguration());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			configuration.setLocale(locale);
			// On API 17 and later a new context carries the locale, so callers must use the
			// returned context; older versions change the shared resources in place.
			context = context.createConfigurationContext(configuration);
		}
		else
		{
			configuration.locale = locale;
			res.updateConfiguration(configuration, res.getDisplayMetrics());
		}
		return context;
	}

	public static String getLanguageOverride(Context context)
	{
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getString("KD_LOCALE", null);
	}

	public static void setLanguageOverride(Context context, String language)
	{
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes synchronously; the new value takes effect the next time
		// applyLanguageOverride runs.
		preferences.edit().putString("KD_LOCALE", language).commit();
	}

	@Override
	protected void attachBaseContext(Context base)
	{
		super.attachBaseContext(applyLanguageOverride(base));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// The returned context is not kept here, so on API 17 and later this call mainly updates
		// the default locale.
		applyLanguageOverride(this);
	}
}
