package com.dralatec.traceback.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity that ActivityTracker saw last.
 */
final class ActivityHolder {
    private static WeakReference<Activity> activity;

    static synchronized void setActivity(Activity current) {
        activity = new WeakReference<Activity>(current);
    }
}
