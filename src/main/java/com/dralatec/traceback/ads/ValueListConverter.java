/*
 * Reads the array element at an index with optString and returns it canonicalized by
 * KeyNormalizer.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class ValueListConverter implements JsonUtils.ArrayItemReader {
    @Override
    public final Object read(JSONArray array, int index) {
        return KeyNormalizer.canonicalize(array.optString(index));
    }
}
