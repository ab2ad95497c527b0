package com.dralatec.traceback.ads;

import android.view.Choreographer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Calls its listeners once a frame on the main thread.
 */
final class Analytics implements Choreographer.FrameCallback {
    private static Analytics instance;
    private final Set<Executable> listeners = new CopyOnWriteArraySet<>();

    static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    final void init() {
        ThreadPoster.runOnMain(new Runnable() {
            @Override
            public final void run() {
                Choreographer.getInstance().postFrameCallback(Analytics.this);
            }
        });
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        for (Executable listener : listeners) {
            listener.execute();
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    final void addListener(Executable listener) {
        listeners.add(listener);
    }

    final void removeListener(Executable listener) {
        listeners.remove(listener);
    }
}
