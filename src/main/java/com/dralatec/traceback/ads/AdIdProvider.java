package com.dralatec.traceback.ads;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the advertising id that the system settings hold when Google Play services give none.
 */
final class AdIdProvider {
    // The setting's name; its text sits in the stripped string tables.
    static String settingName;
    private static AdIdProvider instance;
    private final Context context;

    private AdIdProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized AdIdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AdIdProvider(context);
        }
        return instance;
    }

    final String getId() {
        return Settings.Secure.getString(context.getContentResolver(), settingName);
    }
}
