/*
 * When run, passes the list given at construction to the owning FetchTask's ItemsCallback.onItems.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ItemsDelivery extends SafeRunnable {
    /**
     * This is a raw List type, passed to onItems unchanged.
     */
    private List items;

    ItemsDelivery(FetchTask task, List items) {
        outer = task;
        this.items = items;
    }

    private FetchTask outer;

    @Override
    public void safeRun() {
        outer.callback.onItems(items);
    }
}
