/*
 * Answers a bridge call by casting the first param to InterstitialWebAdapter and returning the
 * adapter's content from VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

final class VerizonAdsBridgeWebAdapterContentGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getWebAdapterContent((InterstitialWebAdapter) params.get(0));
    }
}
