package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredItem {
    private JSONObject json;
    private String id;


    StoredItem(JSONObject item) {
        this(item, UUID.randomUUID().toString());
    }

    StoredItem(JSONObject item, String itemUuid) {
        json = item;
        id = itemUuid;
    }

    public String getId() {
        return id;
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(decode(8, 0, '\uA8B1').intern(), json);
        obj.put(decode(4, 8, '\u0000').intern(), id);
        return obj;
    }

    private static char[] emptyChars = {};
    private static long key = 5846936186715772813L;

    // Decodes an obfuscated string constant.
    private static String decode(final int length, final int offset, final char xorKey) {
        final char[] _buffer = new char[length];
        for (int idx = 0; idx < length; idx++) {
            _buffer[idx] = (char) (emptyChars[offset + idx] ^ idx * key ^ xorKey);
        }
        return new String(_buffer);
    }
}
