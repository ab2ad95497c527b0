package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Callbacks for a view becoming shown or hidden.
 */
public interface ViewVisibilityListener {
    void onViewShown(View view);

    void onViewHidden(View view);
}
