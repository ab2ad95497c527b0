/*
 * Answers a bridge call by casting the first param to TJPlacementData and returning its placement
 * name from TapjoyBridge.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class TapjoyBridgePlacementDataNameGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return TapjoyBridge.getPlacementName((TJPlacementData) params.get(0));
    }
}
