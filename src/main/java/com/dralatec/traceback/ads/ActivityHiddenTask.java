package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs 500 ms after a pause unless cancelled. It sets hidden before notifying so the next resume
 * reports visible.
 */
final class ActivityHiddenTask extends SafeRunnable {
    private Activity activity;
    private ActivityMonitor monitor;

    ActivityHiddenTask(ActivityMonitor activityMonitor, Activity activity) {
        monitor = activityMonitor;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        monitor.hidden = true;
        if (monitor.callback != null) {
            monitor.callback.onActivityHidden(activity);
        }
    }
}
