package com.dralatec.traceback.ads;

import java.util.List;

final class UnityAdsAdapter$UnityServicesAdapter$1 implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return UnityAdsAdapter.UnityServicesAdapter.readBannerState();
    }
}
