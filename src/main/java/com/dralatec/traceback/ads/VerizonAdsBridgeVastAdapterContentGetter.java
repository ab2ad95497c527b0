/*
 * Answers a bridge call by casting the first param to InterstitialVASTAdapter and returning the
 * adapter's content from VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

final class VerizonAdsBridgeVastAdapterContentGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getVastAdapterContent((InterstitialVASTAdapter) params.get(0));
    }
}
