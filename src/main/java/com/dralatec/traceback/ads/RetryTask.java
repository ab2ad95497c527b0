/*
 * Fallback loader: when the listener hook succeeded but nothing has been sent yet, it loads
 * attributes with loadAttributes and posts a SendAttributionTask. A RuntimeException while loading
 * reschedules the same task every 5000 ms until retryCount reaches 20.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class RetryTask extends SafeRunnable {

    private Context context;
    private AppsFlyerTracker manager;
    private AttributionCallback callback;

    RetryTask(AppsFlyerTracker manager, Context context, AttributionCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        //only if the listener is registered and we didn't send the data yet.
        if (!manager.listenerRegistered || manager.dataSent) {
            return;
        }

        try {
            manager.retryCount++;

            //loading the attributes again
            Map<String, String> attributes = AppsFlyerTracker.loadAttributes(context);

            ThreadPoster.runOnMain(new SendAttributionTask(manager, callback, attributes, context));
        } catch (Exception e) {
            //try again in 5 seconds
            if ((e instanceof RuntimeException) && (manager.retryCount < 20)) {
                // new Handler() binds to the calling thread's looper, which is the main looper
                // because the first run was posted there.
                new Handler().postDelayed(this, 5000L);
            }
        }
    }
}
