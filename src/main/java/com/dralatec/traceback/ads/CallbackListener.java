/*
 * Forwards each incoming event to the Session synchronously with the immediate flag set. It then
 * passes `onCallbackReceived` two `CallbackRunnable`s carrying the same name and arguments. One
 * runnable has its flag false and is submitted with false; the other has its flag true and is
 * submitted with true.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackListener implements EventContext {
    final Session owner;

    CallbackListener(Session eventTrackerPlugin) {
        this.owner = eventTrackerPlugin;
    }

    @Override
    public final void onEvent(String eventName, final List<Object> args) {
        this.owner.dispatchEvent(eventName, true, false, args);
        this.owner.onCallbackReceived(new CallbackRunnable(this, eventName, false, args), false);
        this.owner.onCallbackReceived(new CallbackRunnable(this, eventName, true, args), true);
    }
}
