/*
 * Deferred half of an `ActivityLifecycleListener` event: run on the connector thread, it calls the
 * listener's `dispatch` with the immediate flag cleared, so the same prefix and arguments are
 * applied as in the synchronous pass.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LifecycleEventRunnable extends SafeRunnable {
    private String eventName;
    private ActivityLifecycleListener owner;
    private List payload;

    LifecycleEventRunnable(ActivityLifecycleListener lifecycleListener, String name, List attrs) {
        this.owner = lifecycleListener;
        this.eventName = name;
        this.payload = attrs;
    }

    @Override
    public final void safeRun() {
        this.owner.dispatch(this.eventName, false, this.payload);
    }
}
