package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public interface ArrayItemReader<T> {
        T read(JSONArray array, int index);
    }

    public interface MapValueExtractor<T> {
        T extract(JSONObject json, String key);
    }

    public static <T> List<T> toList(JSONArray array, ArrayItemReader<T> reader) {
        List<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(reader.read(array, i));
        }
        return list;
    }

    // The array's values as they are; null for no array.
    public static <T> List<T> toObjectList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add((T) array.opt(i));
        }
        return list;
    }

    // The key's array as strings; the given list when the key holds no array.
    public static List<String> getStringList(JSONObject json, String key, List<String> defaults) {
        JSONArray array = json.optJSONArray(key);
        return array == null ? defaults : toList(array, JSONArray::optString);
    }

    public static <T> Map<String, T> toMap(JSONObject json, MapValueExtractor<T> extractor) {
        Map<String, T> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, extractor.extract(json, key));
            }
        }
        return map;
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        return toMap(json, new MapValueExtractor<String>() {
            public String extract(JSONObject json, String key) {
                return json.optString(key);
            }
        });
    }

    public static JSONObject copyJson(JSONObject source) {
        return copyJsonObject(source, false);
    }

    public static void mergeJson(JSONObject target, JSONObject source) {
        mergeJsonInto(source, target, false);
    }

    public static JSONObject copyJsonObject(JSONObject source, boolean deep) {
        JSONObject copy = new JSONObject();
        mergeJsonInto(source, copy, deep);
        return copy;
    }

    // With deep set, nested objects are merged into the target's nested objects, or copied.
    public static void mergeJsonInto(JSONObject source, JSONObject target, boolean deep) {
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = source.opt(key);
            Object old = target.opt(key);
            try {
                if (deep && value instanceof JSONObject && old instanceof JSONObject) {
                    mergeJsonInto((JSONObject) value, (JSONObject) old, true);
                } else {
                    target.put(key, deep && value instanceof JSONObject ? copyJsonObject((JSONObject) value, true) : value);
                }
            } catch (JSONException ignored) {
            }
        }
    }

    public static String findFirstKey(JSONObject json, JSONArray keys) {
        for (int i = 0; i < keys.length(); i++) {
            String key = keys.optString(i);
            if (json.has(key)) {
                return key;
            }
        }
        return null;
    }

    public static boolean matchesAny(String text, JSONArray patterns) {
        for (int i = 0; i < patterns.length(); i++) {
            if (Pattern.compile(patterns.optString(i)).matcher(text).find()) {
                return true;
            }
        }
        return false;
    }

    // The keys come from the constants table, whose values are stripped.
    public static JSONObject buildStatsJson(int width, int height, long duration, long timestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.touchWidth, width);
            json.put(StringDecoder.touchHeight, height);
            json.put(StringDecoder.touchDuration, duration);
            json.put(StringDecoder.touchTime, timestamp);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
