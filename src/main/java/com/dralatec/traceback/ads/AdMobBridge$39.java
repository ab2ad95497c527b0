package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$39 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return AdMobBridge.access$6200(params, Object.class);
    }
}
