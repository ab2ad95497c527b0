/*
 * Returns the Presage singleton from Presage.getInstance when ApiBridge dispatches to this
 * handler; the argument list and event context are never read.
 */
package com.dralatec.traceback.ads;

import io.presage.Presage;

import java.util.List;

final class PresageInstanceHandler implements ApiBridge.CallHandler {
    PresageInstanceHandler() {
    }

    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        // Updates the shared PresageAdapter.state, kept below 128.
        int next = PresageAdapter.counter + 121;
        PresageAdapter.state = next % 128;
        int dop = next % 2;
        Presage presage = Presage.getInstance();
        int next2 = PresageAdapter.counter + 105;
        PresageAdapter.state = next2 % 128;
        if ((next2 % 2 != 0 ? '2' : 'O') != 'O') {
            int length2 = 41 / 0;
        }
        return presage;
    }
}
