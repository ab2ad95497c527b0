/*
 * When run, hands a new, empty ArrayList of StoredItem to the owning FetchTask's
 * ItemsCallback.onItems.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class EmptyDelivery extends SafeRunnable {
    private FetchTask outer;

    EmptyDelivery(FetchTask task) {
        outer = task;
    }

    @Override
    public void safeRun() {
        outer.callback.onItems(new ArrayList<StoredItem>());
    }
}
