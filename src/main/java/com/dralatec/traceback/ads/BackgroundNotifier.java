package com.dralatec.traceback.ads;

/**
 * Runs on the main thread and calls the listener's onBackgroundDetected.
 */
final class BackgroundNotifier implements Runnable {
    private PollingMonitor monitor;

    BackgroundNotifier(PollingMonitor pollingMonitor) {
        monitor = pollingMonitor;
    }

    @Override
    public final void run() {
        monitor.listener.onBackgroundDetected();
    }
}
