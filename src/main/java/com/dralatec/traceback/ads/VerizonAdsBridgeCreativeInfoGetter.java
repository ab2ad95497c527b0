/*
 * Answers a bridge call by casting the first param to VASPlacement and returning the placement's
 * CreativeInfo from VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

final class VerizonAdsBridgeCreativeInfoGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getPlacementCreativeInfo((VASPlacement) params.get(0));
    }
}
