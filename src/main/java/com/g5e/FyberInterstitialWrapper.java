/*
 * Bridges interstitial ads from the Fyber FairBid SDK to native code. Init stores the activity and
 * installs one listener: show, availability and hide events go to the native callbacks, while show
 * failures, request starts and clicks are only logged. Callers request a placement, wait for
 * native OnAvailable or OnUnavailable, then ask to show it. Init must run before
 * ShowInterstitialVideo, because the ad is shown on the stored activity.
 */
package com.g5e;

import android.app.Activity;
import android.util.Log;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class FyberInterstitialWrapper {
    /**
     * Set only by Init and null until then; ShowInterstitialVideo hands it to the SDK without a
     * check.
     */
    private static Activity activity;

    public static void Init(Activity activity) {
        Log.w("[Fyber]", "Fyber Interstitial init");
        FyberInterstitialWrapper.activity = activity;

        Interstitial.setInterstitialListener(new InterstitialListener() {

            @Override
            public void onShow(String placement, ImpressionData impressionData) {
                Log.w("[Fyber]", "Interstitial onShow!");
                OnShown();
            }

            @Override
            public void onShowFailure(String placement, ImpressionData impressionData) {
                Log.w("[Fyber]", "Interstitial onShowFailure!");
            }

            @Override
            public void onRequestStart(String placement) {
                Log.w("[Fyber]", "Interstitial onRequestStart!");
            }

            @Override
            public void onAvailable(String placement) {
                Log.w("[Fyber]", "Fyber onInterstitialAvailable");
                OnAvailable(placement);
            }

            @Override
            public void onUnavailable(String placement) {
                Log.w("[Fyber]", "Fyber onInterstitialUnavailable at placement " + placement);
                OnUnavailable(placement);
            }

            @Override
            public void onHide(String placement) {
                Log.w("[Fyber]", "Interstitial Hide!");
                OnHide();
            }

            @Override
            public void onClick(String placement) {
                Log.w("[Fyber]", "Interstitial onClick!");
            }
        });
    }

    /**
     * Returns at once; the result arrives later through onAvailable or onUnavailable in the
     * listener set by Init.
     */
    public static void RequestInterstitialVideo(String placement) {
        Log.w("[Fyber]", "Requested interstitial video on placement " + placement);
        Interstitial.request(placement);
    }

    public static void ShowInterstitialVideo(String placement) {
        Log.w("[Fyber]", "Showing interstitial video on placement " + placement);
        // Shows only a placement the SDK reports as available; otherwise it just logs, and nothing
        // reaches native code.
        if (Interstitial.isAvailable(placement))
            Interstitial.show(placement, activity);
        else
            Log.w("[Fyber]", "Requested interstitial video is not available!");
    }

    public static native void OnAvailable(String placement);

    public static native void OnUnavailable(String placement);

    public static native void OnHide();

    public static native void OnShown();
}
