package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.json.JSONObject;

/**
 * A script session's activity tracking of one configuration: its lifecycle listener is registered
 * on ActivityTracker until replaced or stopped. Until it stops, an activity's start, resume, pause,
 * stop and destroy go to the web event handler once for each WebView in the activity.
 */
final class SessionActivityTracker {
    private JSONObject config;
    private DefaultWebEventHandler eventHandler;
    private ActivityListener lifecycleListener;
    private final ActivityListener webEvents = new ActivityListener() {
        @Override
        public void onActivityStarted(Activity activity) {
            report(activity, (handler, view) -> handler.onStart(new JSONObject(), view, activity));
        }

        @Override
        public void onActivityResumed(Activity activity) {
            report(activity, (handler, view) -> handler.onResume(new JSONObject(), view, activity));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            report(activity, (handler, view) -> handler.onPause(new JSONObject(), view, activity));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            report(activity, (handler, view) -> handler.onStop(new JSONObject(), view, activity));
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            report(activity, (handler, view) -> handler.onDestroy(new JSONObject(), view, activity));
        }
    };

    SessionActivityTracker(JSONObject config) {
        this.config = config;
        ActivityTracker.getInstance().addListener(webEvents);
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
        ActivityTracker.getInstance().removeListener(webEvents);
    }

    private void report(Activity activity, BiConsumer<DefaultWebEventHandler, WebView> event) {
        DefaultWebEventHandler handler = eventHandler;
        if (handler != null) {
            List<WebView> views = new ArrayList<>();
            ViewFinder.findViewsInActivity(activity, WebView.class, -1, null, false, true, null, views);
            for (WebView view : views) {
                event.accept(handler, view);
            }
        }
    }
}
