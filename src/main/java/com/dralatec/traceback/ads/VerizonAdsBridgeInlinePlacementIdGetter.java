/*
 * Answers a bridge call by casting the first param to InlineAdView and returning the view's
 * placement id from VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class VerizonAdsBridgeInlinePlacementIdGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getInlinePlacementId((InlineAdView) params.get(0));
    }
}
