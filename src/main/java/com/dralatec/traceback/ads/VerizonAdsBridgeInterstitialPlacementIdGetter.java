/*
 * Answers a bridge call by casting the first param to InterstitialAd and returning the ad's
 * placement id from VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

final class VerizonAdsBridgeInterstitialPlacementIdGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getInterstitialPlacementId((InterstitialAd) params.get(0));
    }
}
