package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

final class VerizonAdapter$3 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return VerizonAdapter.readInterstitialVastAdapter((InterstitialVASTAdapter) params.get(0));
    }
}
