package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

/**
 * Shows the SDK's live events in the overlay over the resumed activity.
 */
final class TrackingEventHandler extends LocalEvent implements ActivityListener {
    private final AdOverlayManager overlay;

    TrackingEventHandler(JSONObject config) {
        this.overlay = new AdOverlayManager(config);
    }

    @Override
    public final void onEvent(JSONObject params, Object[] values) {
        overlay.handleData(params);
    }

    final void resumeTracking(Activity activity) {
        overlay.attachTo(activity);
    }

    final void pauseTracking(Activity activity) {
        overlay.detachFrom(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        resumeTracking(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        pauseTracking(activity);
    }
}
