package com.dralatec.traceback.ads;

import com.unity3d.services.banners.BannerView;

import java.util.List;

final class UnityServicesAdapterBannerViewListenerGetter implements ApiBridge.Handler2 {
    @Override
    public final Object handle(List<Object> params, EventContext aAdEntry) {
        return UnityAdsAdapter.UnityServicesAdapter.getBannerViewListener((BannerView) params.get(0));
    }
}
