package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

final class VerizonAdapter$1 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return VerizonAdapter.readAdContent((AdContent) params.get(0));
    }
}
