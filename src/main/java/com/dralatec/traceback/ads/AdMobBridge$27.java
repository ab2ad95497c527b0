package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$27 implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return AdMobBridge.accessHandler27Arg(params, Object.class);
    }
}
