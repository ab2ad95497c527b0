/*
 * Makes one more attribution request when the Singular flag has been read but no result has
 * arrived yet. If that request throws a RuntimeException, the task reposts itself five seconds
 * later.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetryAttributionTask extends SafeRunnable {
    private AttributionTracker tracker;
    private AttributionCallback callback;

    RetryAttributionTask(AttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        if (AttributionTracker.isFieldChecked(tracker) && !AttributionTracker.isAttributionDone(tracker)) {
            try {
                AttributionTracker.incrementRetryCount(tracker);
                AttributionTracker.requestAttributionData(tracker, callback);
            } catch (Exception e) {
                // only RuntimeExceptions are retried, at most 20 times
                if ((e instanceof RuntimeException) && AttributionTracker.getRetryCount(tracker) < 20) {
                    // new Handler() binds to the current thread's looper. This task is first
                    // posted on the main looper, so each repost also stays on the main thread.
                    new Handler().postDelayed(this, 5 * 1000);
                }
            }
        }
    }
}
