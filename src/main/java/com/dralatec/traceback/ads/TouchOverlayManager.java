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
    private AdConfig2 lastTouch = new AdConfig2();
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

    final synchronized AdConfig2 getLastTouch() {
        return lastTouch;
    }

    private synchronized void setLastTouch(AdConfig2 touch) {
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
                setLastTouch(new AdConfig2((int) event.getRawX(), (int) event.getRawY(),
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
