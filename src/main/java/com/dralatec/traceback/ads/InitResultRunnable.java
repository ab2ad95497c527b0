package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TracebackManager$9 extends SafeRunnable {
    private boolean completed;
    private TracebackManager owner;

     TracebackManager$9(TracebackManager manager, boolean completed) {
        this.owner = manager;
        this.completed = completed;
    }

    @Override
    public final void safeRun() {
        if (TracebackManager.access$3000(this.owner) != null) {
            TracebackManager.access$3000(this.owner).onInitFinished(this.completed);
        }
    }
}
