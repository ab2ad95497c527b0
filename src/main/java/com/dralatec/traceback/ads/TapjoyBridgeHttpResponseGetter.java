/*
 * Answers a bridge call by casting the first param to TJPlacementData and returning
 * TapjoyBridge.getHttpResponse's result.
 */
package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class TapjoyBridgeHttpResponseGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return TapjoyBridge.getHttpResponse((TJPlacementData) params.get(0));
    }
}
