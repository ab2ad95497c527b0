package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorsStartRunnable extends SafeRunnable {
    private TracebackManager owner;

     ConnectorsStartRunnable(TracebackManager manager) {
        this.owner = manager;
    }

    @Override
    public final void safeRun() {
        if (TracebackManager.access$2400(this.owner) != null) {
            TracebackManager.access$2400(this.owner).onSdkConfigured();
            TracebackManager.access$2500(this.owner);
        }
    }
}
