/*
 * Deferred delivery for `CallbackListener`: when run, it re-dispatches the stored event through
 * the listener's Session. The immediate flag is cleared, and the third argument is the flag this
 * runnable was built with.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackRunnable extends SafeTask {
    private String eventName;
    private boolean fromBackground;
    private List payload;
    private CallbackListener owner;

    CallbackRunnable(CallbackListener listener, String name, boolean b, List args) {
        this.owner = listener;
        this.eventName = name;
        this.fromBackground = b;
        this.payload = args;
    }

    @Override
    public final void safeRun() {
        // The flag given at construction becomes the third `dispatchEvent` argument, which the
        // synchronous pass in `CallbackListener` always sets to false.
        this.owner.owner.dispatchEvent(this.eventName, false, this.fromBackground, this.payload);
    }
}
