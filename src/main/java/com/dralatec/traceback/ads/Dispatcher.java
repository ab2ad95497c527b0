package com.dralatec.traceback.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the listeners to be told when a view is shown or hidden.
 */
final class Dispatcher {
    private static Dispatcher instance;
    private final Set<ViewVisibilityListener> listeners = new CopyOnWriteArraySet<>();

    static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    final void register(ViewVisibilityListener listener) {
        listeners.add(listener);
    }

    final void unregister(ViewVisibilityListener listener) {
        listeners.remove(listener);
    }
}
