package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$46 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return AdMobBridge.access$6600(params, Object.class);
    }
}
