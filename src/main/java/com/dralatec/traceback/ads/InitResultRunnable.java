/*
 * Runnable that carries one init outcome and, when run, passes the stored completed flag to the
 * manager's init listener, doing nothing if no listener is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitResultRunnable extends SafeRunnable {
    private boolean completed;
    private TracebackManager owner;

     InitResultRunnable(TracebackManager manager, boolean completed) {
        this.owner = manager;
        this.completed = completed;
    }

    @Override
    public final void safeRun() {
        if (TracebackManager.accessInitListener(this.owner) != null) {
            TracebackManager.accessInitListener(this.owner).onInitFinished(this.completed);
        }
    }
}
