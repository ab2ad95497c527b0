/*
 * Starts attribution on the main thread: it requests the data at once, then schedules one
 * RetryAttributionTask five seconds later in case no result has arrived by then.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class StartAttributionTask extends SafeRunnable {
    private AttributionTracker tracker;
    private AttributionCallback callback;

    StartAttributionTask(AttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        // This runs before the retry is scheduled, so fieldChecked is normally set by the time the
        // retry checks it.
        AttributionTracker.requestAttributionData(tracker, callback);

        new Handler(Looper.getMainLooper()).postDelayed(new RetryAttributionTask(tracker,
                callback), 5 * 1000);
    }
}
