package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;

import java.util.List;

final class TapjoyBridge$9 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return TapjoyBridge.getName((TJPlacement) params.get(0));
    }
}
