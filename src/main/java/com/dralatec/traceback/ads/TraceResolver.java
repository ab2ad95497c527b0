/*
 * Turns a single event JSON object into a TraceEntry by using the settings of one NetworkConfig.
 * resolve optionally limits the event to whitelisted top-level keys and then flattens nested
 * objects into parallel lists of paths and values. It maps each path through fieldsJson and each
 * value through valueJson. Message, title, location and timestamp are read from top-level event
 * keys, and message and location are translated through ruleJson and valueJson. The static
 * initializer sets the cipher keys before unscramble or the key-name constants are used.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class TraceResolver {
    private static int counter = 1;
    private static char firstKey;
    private static char secondKey;
    private static char fourthKey;
    private static int step;
    private static char thirdKey;
    /**
     * These are the top-level event keys that resolve reads for the message, time and title; their
     * values come from StringDecoder.
     */
    private static final String keyName;
    private static final String timeName;
    private static final String typeName;

    static {
        // The keys have to be set before any unscramble call, since TeaCipher.decipher reads them.
        initCipher();
        keyName = StringDecoder.decodedText21;
        typeName = StringDecoder.decodedText44;
        timeName = StringDecoder.decodedText50;
        int i2 = counter + 71;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public TraceResolver(NetworkConfig networkConfig) {
        // The fields keep the config's own objects, so they share state with that NetworkConfig.
        this.whitelist = networkConfig.getWhitelist();
        this.mode = networkConfig.getMode();
        this.fieldsJson = networkConfig.getFieldsJson();
        this.ruleJson = networkConfig.getRuleJson();
        this.valueJson = networkConfig.getValueJson();
    }

    private ArrayList<String> whitelist;
    private TraceMode mode;
    private JSONObject fieldsJson;
    private JSONObject ruleJson;
    private JSONObject valueJson;

    /**
     * Builds a new object that holds only the whitelisted top-level keys; an empty whitelist gives
     * an empty object and so an empty frame.
     */
    private JSONObject filterWhitelist(JSONObject jSONObject) {
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> it = this.whitelist.iterator();
        int i2 = step + 99;
        counter = i2 % 128;
        int i3 = i2 % 2;
        while (true) {
            if (!it.hasNext()) {
                return jSONObject2;
            }
            int i4 = counter + 61;
            step = i4 % 128;
            if (i4 % 2 != 0) {
                String next = it.next();
                try {
                    // putOpt does nothing when the value is null, so a whitelisted key absent from
                    // the event is dropped, and nested values are shared rather than copied.
                    jSONObject2.putOpt(next, jSONObject.opt(next));
                } catch (JSONException unused) {
                    continue;
                }
                try {
                    int i5 = 46 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                String next2 = it.next();
                try {
                    jSONObject2.putOpt(next2, jSONObject.opt(next2));
                } catch (JSONException unused2) {
                }
            }
        }
    }

    /**
     * Walks the object depth-first and appends one path and one value per leaf to the two lists,
     * so index k in the first list always matches index k in the second.
     */
    private void flatten(JSONObject jSONObject, String str, ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        int i2 = step + 61;
        counter = i2 % 128;
        int i3 = i2 % 2;
        Iterator<String> keys = jSONObject.keys();
        int i4 = step + 53;
        counter = i4 % 128;
        int i5 = i4 % 2;
        while (keys.hasNext()) {
            String str2 = keys.next();
            // Top-level keys keep no prefix because the first call passes a null prefix; deeper
            // keys are joined to the parent path with the separator that unscramble returns.
            String path = TextUtils.isEmpty(str) ? str2 : new StringBuilder().append(str).append(unscramble("").intern()).append(str2).toString();
            // Arrays and JSONObject.NULL count as leaves and are stored as their String.valueOf
            // text. An empty nested object adds no entries.
            if (!(jSONObject.opt(str2) instanceof JSONObject)) {
                String valueOf = String.valueOf(jSONObject.opt(str2));
                arrayList.add(path);
                arrayList2.add(valueOf);
                continue;
            }
            int i6 = counter + 43;
            step = i6 % 128;
            int i7 = i6 % 2;
            flatten(jSONObject.optJSONObject(str2), path, arrayList, arrayList2);
        }
    }

    public final TraceEntry resolve(JSONObject jSONObject) {
        TraceEntry traceEntry = new TraceEntry();
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        JSONObject source;
        // The mode limits only what flatten sees; the message, title, location and timestamp below
        // are still read from the full event.
        switch (this.mode) {
            case FILTERED:
                source = filterWhitelist(jSONObject);
                break;
            default:
                source = jSONObject;
                break;
        }
        flatten(source, null, arrayList, arrayList2);
        // pickValues keeps size and order, so the translated paths and values stay aligned inside
        // the ListPair.
        ArrayList<String> pickValues = pickValues(arrayList, this.fieldsJson);
        ArrayList<String> pickValues2 = pickValues(arrayList2, this.valueJson);
        traceEntry.frame = new ListPair(pickValues, pickValues2);
        String optString = jSONObject.optString(keyName);
        JSONObject rules = this.ruleJson;
        String optString2 = rules.optString(optString);
        // For example, if the event key holds "E1" and ruleJson maps "E1" to "Timeout", the
        // message is "Timeout"; when there is no mapping or it is empty, the message stays "E1".
        traceEntry.message = (!TextUtils.isEmpty(optString2) && !rules.isNull(optString)) ? optString2 : optString;
        traceEntry.title = jSONObject.optString(typeName);
        String optString3 = jSONObject.optString(unscramble("").intern());
        JSONObject values = this.valueJson;
        String optString4 = values.optString(optString3);
        if (!TextUtils.isEmpty(optString4) && !values.isNull(optString3)) {
            int i2 = step + 107;
            counter = i2 % 128;
            int i3 = i2 % 2;
            optString3 = optString4;
        }
        traceEntry.location = optString3;
        // optLong returns 0 when the time key is missing or cannot be read as a number.
        traceEntry.timestamp = jSONObject.optLong(timeName);
        int i4 = step + 87;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return traceEntry;
            } catch (Throwable th) {
                throw th;
            }
        }
        return traceEntry;
    }

    /**
     * Replaces each item with its string in the map when the map holds a non-null value for it;
     * otherwise the item is kept. For example, map {"c":"Code"} turns "c" into "Code" and leaves
     * "d" as "d". Empty items are kept as they are.
     */
    private static ArrayList<String> pickValues(ArrayList<String> arrayList, JSONObject jSONObject) {
        ArrayList<String> arrayList2 = new ArrayList<>();
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            int i2 = step + 107;
            counter = i2 % 128;
            int i3 = i2 % 2;
            String next = it.next();
            if (!TextUtils.isEmpty(next)) {
                int i4 = step + 33;
                counter = i4 % 128;
                boolean missing;
                if (i4 % 2 == 0) {
                    boolean z = jSONObject.isNull(next);
                    try {
                        int i5 = 96 / 0;
                        missing = z;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    missing = jSONObject.isNull(next);
                }
                if (!missing) {
                    arrayList2.add(jSONObject.optString(next));
                    int i6 = counter + 93;
                    step = i6 % 128;
                    int i7 = i6 % 2;
                    continue;
                }
            }
            arrayList2.add(next);
        }
        return arrayList2;
    }

    private static String unscramble(String str) {
        char[] cArr2;
        int i2 = step + 17;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            cArr2 = str != null ? str.toCharArray() : null;
        } else {
            cArr2 = str != null ? str.toCharArray() : null;
        }
        // The input is deciphered two characters at a time, in place, through a two-character
        // buffer using the four static keys.
        char[] cArr3 = new char[cArr2.length];
        char[] cArr4 = new char[2];
        int i3 = 0;
        while (i3 < cArr2.length) {
            cArr4[0] = cArr2[i3];
            int i4 = i3 + 1;
            cArr4[1] = cArr2[i4];
            TeaCipher.decipher(cArr4, firstKey, secondKey, thirdKey, fourthKey);
            cArr3[i3] = cArr4[0];
            cArr3[i4] = cArr4[1];
            i3 += 2;
            int i5 = step + 1;
            counter = i5 % 128;
            int i6 = i5 % 2;
        }
        // The first decoded character holds the length of the text.
        char c = cArr3[0];
        return new String(cArr3, 1, c);
    }

    static void initCipher() {
        thirdKey = '\u1b0c';
        secondKey = '\ue5a4';
        fourthKey = '\uc898';
        firstKey = '\u9a79';
    }
}
