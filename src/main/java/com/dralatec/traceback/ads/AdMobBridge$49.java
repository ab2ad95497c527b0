package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$49 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return AdMobBridge.access$6900(params, Object.class);
    }
}
