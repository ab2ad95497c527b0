package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

final class TapjoyBridge$7 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return TapjoyBridge.getHttpResponse((TJPlacementData) params.get(0));
    }
}
