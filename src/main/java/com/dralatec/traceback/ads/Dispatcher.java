package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the listeners to be told of the windows to watch: a resumed activity's window is handed to
 * onViewShown and a paused one's to onViewHidden (ViewTracer's listener starts watching its layout
 * on the first and stops on the second). A listener is handed the current activity's window when
 * it registers.
 */
final class Dispatcher implements ActivityListener {
    private static Dispatcher instance;
    private final Set<ViewVisibilityListener> listeners = new CopyOnWriteArraySet<>();

    static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
            ActivityTracker.getInstance().addListener(instance);
        }
        return instance;
    }

    final void register(ViewVisibilityListener listener) {
        listeners.add(listener);
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            listener.onViewShown(activity.getWindow().getDecorView());
        }
    }

    final void unregister(ViewVisibilityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        for (ViewVisibilityListener listener : listeners) {
            listener.onViewShown(activity.getWindow().getDecorView());
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ViewVisibilityListener listener : listeners) {
            listener.onViewHidden(activity.getWindow().getDecorView());
        }
    }
}
