package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * An adapter's entry in the remote configuration: the app versions it is switched off for.
 */
final class AdRecord {
    // The key of the version list; its text sits in the stripped string tables.
    static String versionsKey;
    private final List<String> versions;

    AdRecord(JSONObject json) {
        versions = JsonUtils.toList(json.optJSONArray(versionsKey), new ValueListConverter());
    }

    // True when the record lists the given app version.
    boolean isDisabledFor(String appVersion) {
        return versions.contains(appVersion);
    }
}
