/*
 * Decides whether a view passes by invoking the `RemoteCall` with the Session's current rule set,
 * the Session itself and a one-element list holding the view. The truthiness of the result is the
 * filter's answer.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewClickFilter implements ViewFilter {
    private RemoteCall matcher;
    private Session tracker;

    ViewClickFilter(Session t, RemoteCall s) {
        this.tracker = t;
        this.matcher = s;
    }

    @Override
    public final boolean test(View view) {
        return this.matcher.invoke(this.tracker.getRuleSet(), this.tracker, Collections.singletonList(view)).isTruthy();
    }
}
