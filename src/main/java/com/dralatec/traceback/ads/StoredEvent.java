/*
 * Holds one recorded event as raw JSON text, a timestamp and a Header pairing an integer code with
 * a name, with no setters after construction. The JSON stays a string and is parsed again on each
 * getJsonObject call, where null or empty text yields an empty object.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredEvent {
    /**
     * StoredEvent header
     */
    public final static class Header {
        private int code;
        private String name;
        public Header(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public final int getCode() {
            return code;
        }

        public final String getName() {
            return name;
        }
    }

    /**
     * Constructor
     *
     * @param jsonString JSON string.
     */
    public StoredEvent(String jsonString, int code, String name, long timestamp) {
        this.json = jsonString;
        this.timestamp = timestamp;
        this.header = new Header(code, name);
    }

    /**
     * Gets the JSON object of this event.
     *
     * @return The JSON object of this event.
     * @throws JSONException Parsing exception.
     */
    public final JSONObject getJsonObject() throws JSONException {
        // Each call builds a new JSONObject, so changing the result does not alter the stored
        // text; malformed text throws JSONException.
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        } else {
            return new JSONObject();
        }
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getJson() {
        return json;
    }

    private Header header;
    private String json;
    private long timestamp;
    public final Header getHeader() {
        return header;
    }
}
