/*
 * Starts the ad SDK for a user and initializes the rewarded, interstitial and banner wrappers with
 * one shared activity. SetActivity must be called before Init, since Init passes the stored
 * activity to the SDK and to each wrapper.
 */
package com.g5e;

import android.app.Activity;
import android.util.Log;

import com.fyber.fairbid.user.UserInfo;
import com.dralatec.traceback.DralatecTraceback;

public class FyberWrapper {
    private static Activity activity;

    public static void SetActivity(Activity activity) {
        FyberWrapper.activity = activity;
    }

    public static void Init(String userId) {
        Log.w("[Fyber]", "Fyber init");
        DralatecTraceback.getInstance().addExtraUserId(userId);
        // Start the SDK with your app ID
        com.fyber.b sdk = com.fyber.b.d("YOUR_FYBER_APP_ID");
        sdk.e();
        sdk.h(activity);
        UserInfo.setUserId(userId);
        // Reports GDPR consent as not given.
        UserInfo.setGdprConsent(false, null);

        FyberRewardedWrapper.Init(activity);
        FyberInterstitialWrapper.Init(activity);
        FyberBannerWrapper.Init(activity);
    }

    public static void ShowTestSuite() {
        com.fyber.b.g(activity);
    }
}
