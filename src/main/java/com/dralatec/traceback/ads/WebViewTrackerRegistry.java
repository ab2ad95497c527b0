package com.dralatec.traceback.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the WebView trackers of all script sessions; each is handed the windows to watch by
 * Dispatcher until it is released.
 */
final class WebViewTrackerRegistry {
    private static WebViewTrackerRegistry instance;
    private final Set<SessionWebViewTracker> trackers = new CopyOnWriteArraySet<>();

    static synchronized WebViewTrackerRegistry getInstance() {
        if (instance == null) {
            instance = new WebViewTrackerRegistry();
        }
        return instance;
    }

    final void register(SessionWebViewTracker tracker) {
        trackers.add(tracker);
        Dispatcher.getInstance().register(tracker);
    }

    final void release(SessionWebViewTracker tracker) {
        trackers.remove(tracker);
        Dispatcher.getInstance().unregister(tracker);
    }
}
