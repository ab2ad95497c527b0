package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.util.HashMap;
import java.util.Map;

/**
 * The Unity bridges: AdUnitAdapter for the ads SDK, UnityServicesAdapter for the services SDK.
 * Their handler names are hidden strings of a table that is not in this tree: they stay null.
 */
final class UnityAdsAdapter {
    static void setAdsListener(IUnityAdsListener listener) {
        UnityAds.setListener(listener);
    }

    static void addAdsListener(IUnityAdsListener listener) {
        UnityAds.addListener(listener);
    }

    static void removeAdsListener(IUnityAdsListener listener) {
        UnityAds.removeListener(listener);
    }

    static IUnityAdsListener getAdsListener() {
        return UnityAds.getListener();
    }

    static final class AdUnitAdapter extends SdkBridge {
        private static String[] keys = new String[4];

        AdUnitAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        Map<String, CallHandler> getHandlers() {
            Map<String, CallHandler> handlers = new HashMap<>();
            handlers.put(keys[0], new UnityAdsAdapterListenerSetter());
            handlers.put(keys[1], new UnityAdsAdapterListenerGetter());
            handlers.put(keys[2], new UnityAdsAdapterListenerAdder());
            handlers.put(keys[3], new UnityAdsAdapterListenerRemover());
            return handlers;
        }
    }

    static final class UnityServicesAdapter extends SdkBridge {
        private static String[] keys = new String[5];

        UnityServicesAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }

        static IUnityBannerListener getBannerListener() {
            return UnityBanners.getBannerListener();
        }

        static BannerView.IListener getBannerViewListener(BannerView view) {
            return view.getListener();
        }

        static void setBannerViewListener(BannerView view, BannerView.IListener listener) {
            view.setListener(listener);
        }

        static void setBannerListener(IUnityBannerListener listener) {
            UnityBanners.setBannerListener(listener);
        }

        static String getBannerPlacementId(BannerView view) {
            return view.getPlacementId();
        }

        @Override
        Map<String, CallHandler> getHandlers() {
            Map<String, CallHandler> handlers = new HashMap<>();
            handlers.put(keys[0], new UnityServicesAdapterBannerListenerGetter());
            handlers.put(keys[1], new UnityServicesAdapterBannerViewListenerGetter());
            handlers.put(keys[2], new UnityServicesAdapterBannerViewListenerSetter());
            handlers.put(keys[3], new UnityServicesAdapterBannerListenerSetter());
            handlers.put(keys[4], new UnityServicesAdapterBannerPlacementIdGetter());
            return handlers;
        }
    }
}
