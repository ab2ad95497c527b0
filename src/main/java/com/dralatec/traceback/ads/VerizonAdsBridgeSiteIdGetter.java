/*
 * Returns VerizonAdsBridge.getSiteId's value; the call's params and event context are not read.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class VerizonAdsBridgeSiteIdGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getSiteId();
    }
}
