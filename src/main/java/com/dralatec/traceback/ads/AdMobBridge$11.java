package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$11 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return AdMobBridge.accessHandler11Arg(params, Object.class);
    }
}
