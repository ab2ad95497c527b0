package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * An item of a source's config.
 */
final class EntryConfig {
    private final JSONObject json;

    EntryConfig(JSONObject json) {
        this.json = json;
    }
}
