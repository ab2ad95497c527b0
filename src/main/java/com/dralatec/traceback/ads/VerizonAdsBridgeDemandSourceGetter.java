/*
 * Answers a bridge call by casting the first param to CreativeInfo and returning its demand source
 * from VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class VerizonAdsBridgeDemandSourceGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getDemandSource((CreativeInfo) params.get(0));
    }
}
