/*
 * Answers a bridge call by casting the first param to AdContent and returning its metadata from
 * VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

final class VerizonAdsBridgeContentMetadataGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getContentMetadata((AdContent) params.get(0));
    }
}
