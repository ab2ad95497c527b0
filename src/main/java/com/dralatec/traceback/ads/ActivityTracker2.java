package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A script session's activity tracking of one configuration: its lifecycle listener is registered
 * on ActivityTracker until replaced or stopped; the web event handler is kept with it.
 */
final class ActivityTracker2 {
    private JSONObject config;
    private DefaultWebEventHandler eventHandler;
    private ActivityListener lifecycleListener;

    ActivityTracker2(JSONObject config) {
        this.config = config;
    }

    final void loadConfig(JSONObject config) {
        this.config = config;
    }

    final void setEventHandler(DefaultWebEventHandler handler) {
        this.eventHandler = handler;
    }

    final void setLifecycleListener(ActivityLifecycleListener listener) {
        if (lifecycleListener != null) {
            ActivityTracker.getInstance().removeListener(lifecycleListener);
        }
        lifecycleListener = listener;
        if (listener != null) {
            ActivityTracker.getInstance().addListener(listener);
        }
    }

    final void stop() {
        setLifecycleListener(null);
        eventHandler = null;
    }
}
