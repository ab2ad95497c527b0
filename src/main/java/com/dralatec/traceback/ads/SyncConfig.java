package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One source of a connector's config: its tags, items, functions and flag entries, and the name
 * of the source it extends.
 */
final class SyncConfig {
    // The keys of a source; their text sits in the stripped string tables.
    static String parentKey, abstractKey, tagsKey, itemsKey, functionsKey, entriesKey;
    private final String sourceName;
    private final String name;
    private final JSONObject json;

    SyncConfig(String sourceName, String name, JSONObject json) {
        this.sourceName = sourceName;
        this.name = name;
        this.json = json;
    }

    String getName() {
        return name;
    }

    // The name of the source this one extends, or null.
    String getParentName() {
        return json.optString(parentKey, null);
    }

    // A source only extended by others runs no session of its own.
    boolean isAbstract() {
        return json.optBoolean(abstractKey);
    }

    List<String> getTags() {
        return JsonUtils.toList(json.optJSONArray(tagsKey), new ValueListConverter());
    }

    List<EntryConfig> getItems() {
        return JsonUtils.toList(json.optJSONArray(itemsKey), new JsonUtils.ArrayItemReader<EntryConfig>() {
            @Override
            public EntryConfig read(JSONArray array, int index) {
                return new EntryConfig(array.optJSONObject(index));
            }
        });
    }

    Map<String, RemoteCall> getDataMap() {
        return JsonUtils.toMap(json.optJSONObject(functionsKey), new JsonUtils.MapValueExtractor<RemoteCall>() {
            @Override
            public RemoteCall extract(JSONObject functions, String key) {
                return new RemoteCall(sourceName, key, functions.optJSONObject(key));
            }
        });
    }

    Map<String, FlagSettings> getEntryMap() {
        return JsonUtils.toMap(json.optJSONObject(entriesKey), new JsonUtils.MapValueExtractor<FlagSettings>() {
            @Override
            public FlagSettings extract(JSONObject entries, String key) {
                return new FlagSettings(entries.optJSONObject(key));
            }
        });
    }
}
