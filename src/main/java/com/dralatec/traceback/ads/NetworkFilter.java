/*
 * Holds one rule copied from a NetworkConfig: a JSON key, a list of blocked values and an enabled
 * flag. matchesFilter tests a JSONObject by looking up that key and checking the value against the
 * list.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class NetworkFilter {
    private String key;
    private boolean enabled;
    private List<String> values;

    public NetworkFilter() {
    }

    public NetworkFilter(NetworkConfig networkConfig) {
        this.key = networkConfig.getRuleName();
        this.values = networkConfig.getBlacklist();
        this.enabled = networkConfig.isEnabled();
    }

    /**
     * opt yields null for an absent key, so such objects match only if the list holds null.
     * Matching uses equals, so a numeric JSON value never matches a string entry. The instance
     * must come from the NetworkConfig constructor, because the no-arg one leaves values null.
     */
    public final boolean matchesFilter(JSONObject jSONObject) {
        return this.values.contains(jSONObject.opt(this.key));
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
