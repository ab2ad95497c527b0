package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$60 implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return AdMobBridge.accessHandler60Arg(params, Object.class);
    }
}
