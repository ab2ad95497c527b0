/*
 * Registers the IUnityAdsListener in param 0 through UnityAdsAdapter.addAdsListener; extra params
 * are ignored and null is returned.
 */
package com.dralatec.traceback.ads;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

final class UnityAdsAdapterListenerAdder implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> params, EventContext eventContext) {
        UnityAdsAdapter.addAdsListener((IUnityAdsListener) params.get(0));
        return null;
    }
}
