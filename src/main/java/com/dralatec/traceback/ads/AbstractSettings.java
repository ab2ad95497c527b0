package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A section of the SDK's configuration: its part of the remote configuration, over the
 * configuration resource that the {@link ConfigReader} holds.
 */
abstract class AbstractSettings {
    private ConfigReader reader;
    private JSONObject json = new JSONObject();

    final void attach(ConfigReader reader) {
        this.reader = reader;
    }

    final ConfigReader getConfig() {
        return reader;
    }

    // Takes the section's part of the remote configuration; a missing part reads as empty.
    synchronized void update(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    final synchronized JSONObject getJson() {
        return json;
    }
}
