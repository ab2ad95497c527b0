/*
 * Runs one scan for a ViewTracer. It gathers the target-class views under the changed view into
 * the owner's shared list, then hands a copy to ViewTracer.scanViews, either directly on this
 * thread or through the main thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class ViewScanTask extends SafeRunnable {
    private Activity activity;
    final ViewTracer owner;
    private View view;

    ViewScanTask(ViewTracer viewTracer, Activity activity, View view) {
        this.owner = viewTracer;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void safeRun() {
        // trackedViews is shared by every scan of this owner, so it is emptied before being
        // refilled.
        this.owner.trackedViews.clear();
        ViewTracer.collectTargetViews(this.activity, this.view, this.owner.targetClass, this.owner.config.searchChildren, this.owner.config.pageIds, this.owner.trackedViews);
        if (ViewFinder.matchesView(this.view, this.owner.targetClass, null, this.owner.config.pageIds)) {
            this.owner.trackedViews.add(this.view);
        }
        // The copy means a later scan clearing trackedViews does not alter the list handed on
        // here.
        ArrayList<View> views = new ArrayList<>(this.owner.trackedViews);
        if (this.owner.config.sendOnLayout) {
            ThreadPoster.postToMain(new ScanResultTask(this, views));
            return;
        }
        ViewTracer.scanViews(this.owner, views);
    }
}
