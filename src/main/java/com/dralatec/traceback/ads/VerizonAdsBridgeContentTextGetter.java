/*
 * Answers a bridge call by casting the first param to AdContent and returning its text from
 * VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

final class VerizonAdsBridgeContentTextGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getContentText((AdContent) params.get(0));
    }
}
