package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Where a connector's web-view script comes from: a ready script, or a name and a URL to load it.
 */
final class ProviderInfo {
    // The keys of the entry; their text sits in the stripped string tables.
    static String titleKey, subtitleKey, urlKey;
    private String title;
    private String subtitle;
    private String url;

    ProviderInfo(JSONObject json) {
        if (json != null) {
            title = json.optString(titleKey, null);
            subtitle = json.optString(subtitleKey, null);
            url = json.optString(urlKey, null);
        }
    }

    String getTitle() {
        return title;
    }

    String getSubtitle() {
        return subtitle;
    }

    String getUrl() {
        return url;
    }
}
