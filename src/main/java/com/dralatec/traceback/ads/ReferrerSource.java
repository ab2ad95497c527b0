package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Provider contract: storage key, source name, and asynchronous referrer delivery to a callback.
 */
public interface ReferrerSource {
    String getStorageKey();
    String getSource();
    void requestReferrer(final Context context, final AttributionCallback callback);
}
