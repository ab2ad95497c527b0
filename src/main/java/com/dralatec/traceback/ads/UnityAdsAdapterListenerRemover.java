/*
 * Unregisters the IUnityAdsListener in param 0 through UnityAdsAdapter.removeAdsListener; extra
 * params are ignored and null is returned.
 */
package com.dralatec.traceback.ads;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

final class UnityAdsAdapterListenerRemover implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        UnityAdsAdapter.removeAdsListener((IUnityAdsListener) params.get(0));
        return null;
    }
}
