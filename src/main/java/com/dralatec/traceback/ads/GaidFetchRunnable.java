/*
 * Reads the device id with the stored context, then hands that id to the callback on the main
 * thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class GaidFetchRunnable extends SafeRunnable {

    final UidReadyCallback callback;
    private Context context;

    GaidFetchRunnable(Context context, UidReadyCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // The lookup runs on whatever thread runs this runnable; only delivery of the result is
        // posted to the main looper.
        final String deviceId = DeviceInfo.getDeviceId(context);

        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onUidReady(deviceId);
            }
        });
    }
}
