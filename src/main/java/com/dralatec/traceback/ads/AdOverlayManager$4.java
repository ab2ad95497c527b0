package com.dralatec.traceback.ads;

final class AdOverlayManager$4 implements Runnable {
    private AdOverlayManager item;
    private TraceRecord obj;

    AdOverlayManager$4(AdOverlayManager item, TraceRecord obj) {
        this.item = item;
        this.obj = obj;
    }

    /**
     * Runs on the main thread. handleData checks that overlay is non-null before posting this.
     */
    public final void run() {
        this.item.overlay.addEntry(this.obj);
    }
}
