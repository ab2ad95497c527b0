package com.dralatec.traceback.ads;

import java.util.List;

final class UnityServicesAdapterBannerListenerGetter implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return UnityAdsAdapter.UnityServicesAdapter.getBannerListener();
    }
}
