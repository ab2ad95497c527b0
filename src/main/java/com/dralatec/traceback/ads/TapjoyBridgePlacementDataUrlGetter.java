/*
 * Answers a bridge call by casting the first param to TJPlacementData and returning its URL via
 * TapjoyBridge.getUrl.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class TapjoyBridgePlacementDataUrlGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return TapjoyBridge.getUrl((TJPlacementData) params.get(0));
    }
}
