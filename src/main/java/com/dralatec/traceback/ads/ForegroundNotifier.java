package com.dralatec.traceback.ads;

/**
 * Runs on the main thread and calls the listener's onForegroundDetected.
 */
final class ForegroundNotifier implements Runnable {
    private PollingMonitor monitor;

    ForegroundNotifier(PollingMonitor pollingMonitor) {
        monitor = pollingMonitor;
    }

    @Override
    public final void run() {
        monitor.listener.onForegroundDetected();
    }
}
