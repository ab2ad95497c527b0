package com.dralatec.traceback.ads;

import java.util.List;

final class AdMobBridge$21 implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return AdMobBridge.accessHandler21Arg(params, Object.class);
    }
}
