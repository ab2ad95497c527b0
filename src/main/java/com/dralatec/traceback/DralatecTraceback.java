package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackManager;

import java.util.List;

import org.json.JSONObject;

public abstract class DralatecTraceback {

    public static DralatecTraceback getInstance() {
        return TracebackManager.getInstance();
    }

    public abstract void addExtraUserId(String userId);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void changeUserId(String userId);

    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void initialize(Application application, String gameHash);

    public abstract void initialize(Application application, String gameHash, DralatecConfig config);

    public abstract void initialize(Activity activity, String gameHash);

    public abstract void initialize(Activity activity, String gameHash, DralatecConfig config);

    public abstract void onAdClicked(String adName, Advertising.AdType type, JSONObject extras);

    public abstract void onAdClosed(String adName, Advertising.AdType type, JSONObject extras);

    public abstract void onAdDisplayed(String adName, Advertising.AdType type, JSONObject extras);

    public abstract void onVideoCompleted(String adName, Advertising.AdType type, JSONObject extras);

    public abstract void onCrossPromotionAdClicked(Object adObject, Advertising.AdType type, String slot);

    public abstract void onCrossPromotionAdClosed(Object adObject, Advertising.AdType type, String slot);

    public abstract void onCrossPromotionAdDisplayed(Object adObject, Advertising.AdType type, String slot);

    public abstract void onInAppPurchaseCompleted(String itemId, double revenue, String currency);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void setAdListener(AdListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData data);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setUserConsent(boolean allow);

    public abstract void shutdown();
}
