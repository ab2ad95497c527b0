/*
 * Carries a snapshot list from ViewScanTask and runs ViewTracer.scanViews on it for that task's
 * owner. It is used when results are sent to the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ScanResultTask extends SafeRunnable {
    private List list;
    private ViewScanTask parent;

    ScanResultTask(ViewScanTask viewScanTask, List views) {
        this.parent = viewScanTask;
        this.list = views;
    }

    @Override
    public final void safeRun() {
        ViewTracer.scanViews(this.parent.owner, this.list);
    }
}
