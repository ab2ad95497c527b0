package com.g5e;

import android.app.Activity;
import android.util.Log;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.banner.BannerListener;

/**
 * Static bridge between the FairBid banner API and native code. Only the load, error and show
 * events reach native code; the other events are only logged.
 */
public class FyberBannerWrapper {
    private static Activity activity;

    public static void Init(Activity activity) {
        Log.w("[Fyber]", "Fyber Banner init");
        FyberBannerWrapper.activity = activity;

        Banner.setBannerListener(new BannerListener() {

            @Override
            public void onError(String placement, String error) {
                Log.w("[Fyber]", "Fyber onBannerError at placement " + placement + ": " + error);
                OnUnavailable(placement);
            }

            @Override
            public void onLoad(String placement) {
                Log.w("[Fyber]", "Fyber onBannerLoad");
                OnAvailable(placement);
            }

            @Override
            public void onShow(String placement, ImpressionData impressionData) {
                Log.w("[Fyber]", "Banner onShow!");
                OnShown();
            }

            @Override
            public void onClick(String placement) {
                Log.w("[Fyber]", "Banner onClick!");
            }

            @Override
            public void onRequestStart(String placement) {
                Log.w("[Fyber]", "Banner onRequestStart!");
            }
        });
    }

    public static native void OnAvailable(String placement);

    public static native void OnUnavailable(String placement);

    public static native void OnShown();
}
