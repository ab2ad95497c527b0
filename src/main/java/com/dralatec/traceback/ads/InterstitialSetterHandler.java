/*
 * Sets a caller-supplied callback on a Presage interstitial when ApiBridge dispatches to this
 * handler, which PresageAdapter.getHandlers registers, then returns null.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

final class InterstitialSetterHandler implements ApiBridge.CallHandler {
    InterstitialSetterHandler() {
    }

    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        // Arguments are positional: index 0 is the interstitial and index 1 its callback; any
        // other types fail the casts with ClassCastException.
        PresageInterstitial presageInterstitial = (PresageInterstitial) list.get(0);
        PresageInterstitialCallback presageInterstitialCallback = (PresageInterstitialCallback) list
                .get(1);
        // Steps the shared PresageAdapter counter and state, kept below 128 by the modulo.
        int next = PresageAdapter.state + 1;
        PresageAdapter.counter = next % 128;
        char c = next % 2 != 0 ? 'Y' : (char) 5;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        if (c == 5) {
            ((PresageAdapter) null).hashCode();
        }
        int next2 = PresageAdapter.counter + 107;
        PresageAdapter.state = next2 % 128;
        int dop = next2 % 2;
        return null;
    }
}
