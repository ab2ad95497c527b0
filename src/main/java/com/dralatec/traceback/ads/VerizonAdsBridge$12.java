package com.dralatec.traceback.ads;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class VerizonAdapter$12 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return VerizonAdapter.readInlineAdView((InlineAdView) params.get(0));
    }
}
