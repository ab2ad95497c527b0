/*
 * Declares eight put methods that write a value of type T under a key of type K into a JSONObject;
 * half of them also take a source object alongside the value.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonPropertyWriter<K, T> {

    void putValue(JSONObject source, K keyParam, T value);

    void putValue(JSONObject source, K keyParam, Object sourceObj, T value);

    void putOptional(JSONObject source, K keyObj, T value);

    void putOptional(JSONObject source, K keyObj, Object sourceObj, T value);

    void putIfPresent(JSONObject source, K keyObj, T value);

    void putIfPresent(JSONObject source, K keyObj, Object sourceObj, T value);

    void putDefault(JSONObject source, K keyParam, T value);

    void putRaw(JSONObject source, K keyParam, T value);

}
