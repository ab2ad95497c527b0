package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Notifies a callback when the app's activities stay paused for a short delay,
 * and again when an activity is resumed after that.
 */
public final class ActivityMonitor {
    /**
     * Main-looper handler. Every lifecycle event except pause clears all its pending messages, so
     * only a pause followed by no other event within 500 ms reaches the hidden task.
     */
    private Handler handler;
    private ActivityListener lifecycleListener;
    /**
     * Set by ActivityHiddenTask and cleared by the next resume, so onActivityVisible fires once
     * per hidden period.
     */
    boolean hidden = false;
    ActivityCallback callback;

    public ActivityMonitor(ActivityCallback activityCallback) {
        this.callback = activityCallback;
        this.handler = new Handler(Looper.getMainLooper());
        this.lifecycleListener = new ActivityListener() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                if (hidden) {
                    hidden = false;
                    if (callback != null) {
                        callback.onActivityVisible(activity);
                    }
                }
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                // A start, resume, stop, save-state or destroy event within 500 ms cancels this,
                // so quick switches between activities report nothing.
                handler.postDelayed(new ActivityHiddenTask(ActivityMonitor.this, activity), 500L);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }
        };

        ActivityTracker.getInstance().addListener(this.lifecycleListener);
    }

    /**
     * Cancels any pending hidden check and unregisters from the tracker. A second call only clears
     * the handler again.
     */
    public final void dispose() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.lifecycleListener != null) {
            ActivityTracker.getInstance().removeListener(this.lifecycleListener);
            this.lifecycleListener = null;
        }
    }
}
