/*
 * Answers a bridge call by casting the first param to TJPlacement and returning its placement
 * listener from TapjoyBridge.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;

import java.util.List;

final class TapjoyBridgePlacementListenerGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return TapjoyBridge.getPlacementListener((TJPlacement) params.get(0));
    }
}
