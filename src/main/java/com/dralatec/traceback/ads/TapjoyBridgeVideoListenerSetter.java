/*
 * Replaces a placement's video listener: param 0 must be a TJPlacement and param 1 a
 * TJPlacementVideoListener; the call always returns null.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

final class TapjoyBridgeVideoListenerSetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        TapjoyBridge.setVideoListener((TJPlacement) params.get(0), (TJPlacementVideoListener) params.get(1));
        return null;
    }
}
