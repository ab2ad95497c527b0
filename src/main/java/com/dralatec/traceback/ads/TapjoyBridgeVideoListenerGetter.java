/*
 * Answers a bridge call by casting the first param to TJPlacement and returning its video listener
 * from TapjoyBridge.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;

import java.util.List;

final class TapjoyBridgeVideoListenerGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return TapjoyBridge.getVideoListener((TJPlacement) params.get(0));
    }
}
