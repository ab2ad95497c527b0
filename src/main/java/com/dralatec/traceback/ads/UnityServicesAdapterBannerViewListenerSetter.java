/*
 * Replaces a banner view's listener: param 0 must be a BannerView and param 1 a
 * BannerView.IListener; the handler always returns null afterwards.
 */
package com.dralatec.traceback.ads;

import com.unity3d.services.banners.BannerView;

import java.util.List;

final class UnityServicesAdapterBannerViewListenerSetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        UnityAdsAdapter.UnityServicesAdapter.setBannerViewListener((BannerView) params.get(0), (BannerView.IListener) params.get(1));
        return null;
    }
}
