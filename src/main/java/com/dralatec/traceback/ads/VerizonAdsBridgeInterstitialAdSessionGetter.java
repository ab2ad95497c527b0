/*
 * Answers a bridge call by casting the first param to InterstitialAd and returning that ad's
 * session object from VerizonAdsBridge.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

final class VerizonAdsBridgeInterstitialAdSessionGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return VerizonAdsBridge.getInterstitialAdSession((InterstitialAd) params.get(0));
    }
}
