package com.dralatec.traceback.ads;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

final class VerizonAdapter$18 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return VerizonAdapter.readVasPlacement((VASPlacement) params.get(0));
    }
}
