/*
 * Carries a count computed by CountTask and, when run, hands it to that task's
 * CountCallback.onCount.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountDelivery extends SafeRunnable {
    private CountTask outer;

    private int count;

    CountDelivery(CountTask task, int count) {
        this.outer = task;
        this.count = count;
    }

    @Override
    public void safeRun() {
        outer.callback.onCount(count);
    }
}
