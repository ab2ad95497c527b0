package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays a transparent view over each resumed activity to note where and when the screen was last
 * touched; the touch goes on to the views below.
 */
final class TouchOverlayManager implements ActivityListener {
    private static TouchOverlayManager instance;
    private TouchRecord lastTouch = new TouchRecord();
    private View overlay;

    static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    final void install() {
        ActivityTracker.getInstance().addListener(this);
    }

    final synchronized TouchRecord getLastTouch() {
        return lastTouch;
    }

    private synchronized void setLastTouch(TouchRecord touch) {
        lastTouch = touch;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        overlay = new View(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                setLastTouch(new TouchRecord((int) event.getRawX(), (int) event.getRawY(),
                        event.getEventTime() - event.getDownTime(), System.currentTimeMillis()));
                return false;
            }
        };
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
