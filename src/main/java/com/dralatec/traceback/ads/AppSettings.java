package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The settings section of the remote configuration.
 */
public final class AppSettings {
    // Keys of the section; their text sits in the stripped string tables.
    static String enabledKey, packageKey, amazonKey, commonKey;
    private final JSONObject json;

    AppSettings(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public final boolean isEnabled() {
        return json.optBoolean(enabledKey);
    }

    public final JSONArray getPackageName() {
        return json.optJSONArray(packageKey);
    }

    public final JSONArray getAmazonKey() {
        return json.optJSONArray(amazonKey);
    }

    public final JSONObject getCommonConfig() {
        return json.optJSONObject(commonKey);
    }

    public final JSONObject getJsonObject() {
        return json;
    }
}
