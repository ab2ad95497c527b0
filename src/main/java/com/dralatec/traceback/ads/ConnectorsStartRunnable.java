/*
 * Runnable that, if the manager has an SDK config listener, tells it the SDK is configured and
 * then makes the manager start listening for config changes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorsStartRunnable extends SafeRunnable {
    private TracebackManager owner;

     ConnectorsStartRunnable(TracebackManager manager) {
        this.owner = manager;
    }

    @Override
    public final void safeRun() {
        if (TracebackManager.accessSdkConfigListener(this.owner) != null) {
            TracebackManager.accessSdkConfigListener(this.owner).onSdkConfigured();
            TracebackManager.accessListenForConfigChanges(this.owner);
        }
    }
}
