package com.dralatec.traceback.ads;

import java.util.List;

final class UnityAdsAdapterListenerGetter implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return UnityAdsAdapter.getAdsListener();
    }
}
