package com.dralatec.traceback.ads;

import com.unity3d.services.banners.BannerView;

import java.util.List;

final class UnityServicesAdapterBannerPlacementIdGetter implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return UnityAdsAdapter.UnityServicesAdapter.getBannerPlacementId((BannerView) params.get(0));
    }
}
