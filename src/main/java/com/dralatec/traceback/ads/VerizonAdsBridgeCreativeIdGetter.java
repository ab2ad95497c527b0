/*
 * Answers a bridge call by casting the first param to CreativeInfo and returning its creative id
 * from VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class VerizonAdsBridgeCreativeIdGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getCreativeId((CreativeInfo) params.get(0));
    }
}
