package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Interface used for testing whether a view matches.
 */
public interface ViewFilter {
    boolean test (View view);
}
