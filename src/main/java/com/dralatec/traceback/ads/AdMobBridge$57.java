package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$57 implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return AdMobBridge.accessHandler57Arg(params, Object.class);
    }
}
