/*
 * Maps a key and a JSONObject to a resulting JSONObject.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonTransform {
    JSONObject transform(String key, JSONObject val);
}
