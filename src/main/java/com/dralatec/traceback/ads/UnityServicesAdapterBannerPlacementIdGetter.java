/*
 * Casts param 0 to a BannerView and returns the placement id that
 * UnityAdsAdapter.UnityServicesAdapter reports for that banner.
 */
package com.dralatec.traceback.ads;

import com.unity3d.services.banners.BannerView;

import java.util.List;

final class UnityServicesAdapterBannerPlacementIdGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return UnityAdsAdapter.UnityServicesAdapter.getBannerPlacementId((BannerView) params.get(0));
    }
}
