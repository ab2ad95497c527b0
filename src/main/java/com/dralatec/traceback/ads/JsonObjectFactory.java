package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class JsonObjectFactory implements JsonUtils.MapValueExtractor {
    @Override
    public final Object extract(JSONObject object, String key) {
        return new AdRecord(object.optJSONObject(key));
    }
}
