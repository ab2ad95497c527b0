package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Hands work to the main thread or to the SDK's worker thread.
 */
final class ThreadPoster {
    private static Handler mainHandler;
    private static Handler workerHandler;

    static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread(ThreadPoster.class.getSimpleName());
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }

    static void postToMain(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    // Runs at once when called on the main thread.
    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postToMain(runnable);
        }
    }

    static void runOnMain(Runnable runnable, long delayMillis) {
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    static void postToWorker(Runnable runnable) {
        getWorkerHandler().post(runnable);
    }
}
