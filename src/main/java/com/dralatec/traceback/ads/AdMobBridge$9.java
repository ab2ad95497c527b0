package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$9 implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return AdMobBridge.accessHandler9Arg(params, Object.class);
    }
}
