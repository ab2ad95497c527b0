package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Base helper that periodically polls for foreground state changes.
 */
public abstract class PollingMonitor {
    // placeholder for the string key
    private static int[] stringKey = new int[18];
    protected ActivityManager activityManager;
    protected LifecycleController listener;
    private Handler handler;
    private SafeRunnable pollTask;
    private String packageName;
    /**
     * True while foreground is the last state reported. It flips once per transition, so each
     * notifier is posted once.
     */
    private boolean active = false;
    private boolean running = false;
    private HandlerThread thread;
    private Looper looper;
    /**
     * Time the target activity was first seen on top. 0 means it has not been seen yet.
     */
    private long firstSeenMillis;

    public abstract void poll();

    /**
     * Creates a new polling monitor instance bound to the supplied context.
     */
    public PollingMonitor(Context context, LifecycleController lifecycleController) {
        // Re-posts itself every 50 ms on the worker thread while running. stop() clears the flag,
        // so the loop ends after the current poll.
        this.pollTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                PollingMonitor.this.poll();
                if (PollingMonitor.this.isRunning()) {
                    handler.postDelayed(this, 50L);
                }

            }
        };
        this.activityManager = (ActivityManager)context.getSystemService(decode(new int[]{1582710230, -1281785531,
                1566192085, -1124925547}, 8).intern());
        this.packageName = context.getPackageName();
        this.listener = lifecycleController;
        this.thread = new HandlerThread(decode(new int[]{-1547383622, 1496782485, 1657706853, 2047821006, 787436052,
                -1844354125}, 11).intern());
        this.thread.start();
        this.looper = this.thread.getLooper();
        this.handler = new Handler(this.looper);
    }

    private static boolean isTargetComponent(ComponentName componentName) {
        return componentName != null && decode(new int[]{811691553, 16465095, 2026595711, -716583000, -2060908835,
                1913934853, 1648906345, 666801228, -707785940, -1523216333, 1109910924, 407398745, 657214391,
                -156767767, -714078386, 98220065, -1229487943, 1223328769, -1408237904, 410790841, -358594801,
                273600493, 301298513, -1652607675, 1180331678, -1406596139, -457186046, -1591616670, 578408114,
                -711880052, -714078386, 98220065, 1718284493, 1645926693}, 66).intern()
                .equalsIgnoreCase(componentName.getClassName());
    }

    /**
     * Reports foreground once the target activity has stayed on top long enough,
     * and background when another activity is on top again.
     */
    protected final void handleTopActivity(ComponentName topActivity) {
        // Foreground is reported only after the target has stayed on top for the configured poll
        // interval. With 1000, if it is first seen at t=0, it is reported on the first poll at or
        // after t=1000.
        if (!this.active && isTargetComponent(topActivity)) {
            if (this.firstSeenMillis == 0L) {
                this.firstSeenMillis = System.currentTimeMillis();
            }

            if (this.isOnTopLongEnough()) {
                this.active = true;
                if (this.listener != null) {
                    // Listener calls go to the main thread. The notifier reads the listener field
                    // again when it runs.
                    ThreadPoster.postToMain(new ForegroundNotifier(this));
                }
            }
        } else if (this.active && !isTargetComponent(topActivity)) {
            // Resetting the timestamp makes the next foreground wait start afresh.
            this.firstSeenMillis = 0L;
            this.active = false;
            if (this.listener != null) {
                ThreadPoster.postToMain(new BackgroundNotifier(this));
            }
        }

    }

    /**
     * Stops the polling loop and removes any pending callbacks.
     */
    public final synchronized void stop() {
        // start, stop and the running flag share this lock. handleTopActivity runs on the worker
        // thread without it.
        if (this.isRunning()) {
            this.setRunning(false);
            this.handler.removeCallbacks(pollTask);
        }

    }

    /**
     * Case-insensitive comparison against this context's package name.
     */
    protected final boolean isPackageName(String packageName) {
        return this.packageName.equalsIgnoreCase(packageName);
    }

    private boolean isOnTopLongEnough() {
        long currentTime = System.currentTimeMillis();
        // True once the time since first sighting reaches the configured poll interval.
        return currentTime - this.firstSeenMillis >= (long)AppConfig.getInstance().getPollInterval();
    }

    public final synchronized boolean isRunning() {
        return this.running;
    }

    /**
     * Starts the polling loop if it is not already running.
     */
    public final synchronized void start() {
        if (!this.isRunning()) {
            this.setRunning(true);
            // Each start restarts the foreground wait.
            this.firstSeenMillis = 0L;
            this.handler.post(this.pollTask);
        }
    }

    private synchronized void setRunning(boolean running) {
        this.running = running;
    }

    // Decodes an obfuscated string of the given length.
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        int[] key = (int[]) stringKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.cryptBlock(block, key, false);
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        return new String(chars, 0, length);
    }
}
