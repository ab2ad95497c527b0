/*
 * Bridges rewarded video ads from the Fyber FairBid SDK to native code and decides when the player
 * earns the reward. Each RequestRewardedVideo resets two static flags that record whether a reward
 * was granted or the view was skipped. onCompletion and onHide both check these flags, so the
 * listener fires native OnComplete at most once per request. A completed view grants the reward,
 * an incomplete one marks a skip, and a hide with neither flag set grants it anyway. Init must run
 * before ShowRewardedVideo, which shows the ad on the stored activity.
 */
package com.g5e;

import android.app.Activity;
import android.util.Log;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class FyberRewardedWrapper {
    /**
     * True once OnGotReward has run for the current request; it blocks a second reward from
     * onCompletion or onHide.
     */
    private static boolean rewardGranted = false;
    /**
     * True when the SDK reported an incomplete view; it stops onHide from granting the reward.
     */
    private static boolean rewardSkipped = false;
    private static Activity activity;

    public static void Init(Activity activity) {
        Log.w("[Fyber]", "Fyber Rewarded init");
        FyberRewardedWrapper.activity = activity;

        Rewarded.setRewardedListener(new RewardedListener() {

            @Override
            public void onShow(String placement, ImpressionData impressionData) {
                Log.w("[Fyber]", "Fyber onShow");
                OnShown();
            }

            @Override
            public void onShowFailure(String placement, ImpressionData impressionData) {
                Log.w("[Fyber]", "Fyber onShowFailure");
            }

            @Override
            public void onAvailable(String placement) {
                Log.w("[Fyber]", "Fyber OnRewardedAvailable");
                OnAvailable(placement);
            }

            @Override
            public void onUnavailable(String placement) {
                Log.w("[Fyber]", "Fyber OnRewardedUnavailable at placement " + placement);
                OnUnavailable(placement);
            }

            @Override
            public void onRequestStart(String placement) {
            }

            @Override
            public void onHide(String placement) {
                Log.w("[Fyber]", "Fyber onHide");
                OnHide();
                // A hide with neither flag set grants the reward: request, show, then hide with no
                // onCompletion calls OnGotReward here. After onCompletion(true) the granted flag
                // is set, and after onCompletion(false) the skipped flag is set, so neither case
                // reaches this call.
                if (!rewardGranted && !rewardSkipped) {
                    OnGotReward(placement);
                }
            }

            @Override
            public void onClick(String placement) {
                Log.w("[Fyber]", "Fyber onClick");
            }

            @Override
            public void onCompletion(String placement, boolean completed) {
                // Completion reports that arrive after a reward was already given for this request
                // are ignored.
                if (rewardGranted) {
                    return;
                }
                Log.w("[Fyber]", "Fyber onCompletion");
                if (completed) {
                    OnGotReward(placement);
                } else {
                    // The skip is marked before the SDK's onHide arrives, so that path grants
                    // nothing; native OnHide is called here and again from onHide.
                    rewardSkipped = true;
                    OnHide();
                }
            }
        });
    }

    /**
     * Sets granted and clears skipped before notifying native code, so later onCompletion or
     * onHide events for the same request do nothing more.
     */
    public static void OnGotReward(String placement) {
        rewardGranted = true;
        rewardSkipped = false;
        OnComplete(placement);
    }

    public static void RequestRewardedVideo(String placement) {
        Log.w("[Fyber]", "Requested video on placement " + placement);
        Rewarded.request(placement);
        // The flags are cleared after each request, so every new request starts with no reward and
        // no skip recorded.
        rewardGranted = false;
        rewardSkipped = false;
    }

    public static void ShowRewardedVideo(String placement) {
        Log.w("[Fyber]", "Showing rewarded video on placement " + placement);
        if (Rewarded.isAvailable(placement))
            Rewarded.show(placement, activity);
        else
            Log.w("[Fyber]", "Requested rewarded video is not available!");
    }

    public static native void OnAvailable(String placement);

    public static native void OnHide();

    public static native void OnShown();

    public static native void OnComplete(String placement);

    public static native void OnUnavailable(String placement);
}
