package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A function that a source defines for its session, by name.
 */
final class RemoteCall {
    private final String sourceName;
    private final String name;
    private final JSONObject definition;

    RemoteCall(String sourceName, String name, JSONObject definition) {
        this.sourceName = sourceName;
        this.name = name;
        this.definition = definition;
    }
}
