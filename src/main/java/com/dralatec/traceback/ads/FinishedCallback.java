/*
 * Relaunches the manager once the disk cache reports that its work has finished.
 */
package com.dralatec.traceback.ads;

final class FinishedCallback implements DiskCache.CompleteListener {
    private ManagerHooks outer;

    FinishedCallback(ManagerHooks manager) {
        this.outer = manager;
    }

    @Override
    public final void onFinished() {
        outer.outer.relaunch();
    }
}
