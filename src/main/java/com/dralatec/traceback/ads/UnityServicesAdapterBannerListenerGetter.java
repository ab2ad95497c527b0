/*
 * Returns the banner listener held by UnityAdsAdapter.UnityServicesAdapter; params and event
 * context go unused.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class UnityServicesAdapterBannerListenerGetter implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        return UnityAdsAdapter.UnityServicesAdapter.getBannerListener();
    }
}
