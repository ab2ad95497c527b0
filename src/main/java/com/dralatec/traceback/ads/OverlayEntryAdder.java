package com.dralatec.traceback.ads;

final class OverlayEntryAdder implements Runnable {
    private AdOverlayManager manager;
    private TraceRecord record;

    OverlayEntryAdder(AdOverlayManager manager, TraceRecord record) {
        this.manager = manager;
        this.record = record;
    }

    /**
     * Runs on the main thread. handleData checks that overlay is non-null before posting this.
     */
    public final void run() {
        this.manager.overlay.addEntry(this.record);
    }
}
