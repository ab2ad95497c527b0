/*
 * Sets the banner listener on UnityAdsAdapter.UnityServicesAdapter from param 0, cast to
 * IUnityBannerListener; the bridge call always yields null.
 */
package com.dralatec.traceback.ads;

import com.unity3d.services.banners.IUnityBannerListener;

import java.util.List;

final class UnityServicesAdapterBannerListenerSetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        UnityAdsAdapter.UnityServicesAdapter.setBannerListener((IUnityBannerListener) params.get(0));
        return null;
    }
}
