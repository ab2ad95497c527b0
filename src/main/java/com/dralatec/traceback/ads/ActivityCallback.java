package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told by ActivityMonitor when the app's activities have stayed paused for a short delay, and when
 * an activity is resumed after that.
 */
public interface ActivityCallback {
    void onActivityVisible(Activity activity);

    void onActivityHidden(Activity activity);
}
