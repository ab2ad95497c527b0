/*
 * Casts param 0 to a BannerView and returns the per-view listener that
 * UnityAdsAdapter.UnityServicesAdapter reports for it.
 */
package com.dralatec.traceback.ads;

import com.unity3d.services.banners.BannerView;

import java.util.List;

final class UnityServicesAdapterBannerViewListenerGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return UnityAdsAdapter.UnityServicesAdapter.getBannerViewListener((BannerView) params.get(0));
    }
}
