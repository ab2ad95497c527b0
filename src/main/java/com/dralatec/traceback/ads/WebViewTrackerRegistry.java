package com.dralatec.traceback.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the WebView trackers of all script sessions; each is handed the windows to watch by
 * Dispatcher until it is released.
 */
final class WebViewTrackerRegistry {
    private static WebViewTrackerRegistry instance;
    private final Set<WebViewTracker2> trackers = new CopyOnWriteArraySet<>();

    static synchronized WebViewTrackerRegistry getInstance() {
        if (instance == null) {
            instance = new WebViewTrackerRegistry();
        }
        return instance;
    }

    final void register(WebViewTracker2 tracker) {
        trackers.add(tracker);
        Dispatcher.getInstance().register(tracker);
    }

    final void release(WebViewTracker2 tracker) {
        trackers.remove(tracker);
        Dispatcher.getInstance().unregister(tracker);
    }
}
