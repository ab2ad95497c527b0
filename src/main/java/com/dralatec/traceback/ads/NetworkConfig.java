/*
 * Parses one rule object from JSON into a set of settings that are fixed after construction. The
 * constructor runs parseRule first to set the enabled flag, the rule name and the blacklist. It
 * then reads a mode string that picks FILTERED or UNFILTERED, and only FILTERED fills the
 * whitelist. Last, it takes up to three lookup maps from a nested section. TraceResolver reads the
 * whitelist, the mode and the maps through the getters, which return the stored objects themselves
 * rather than copies. The key names are produced at run time by decodeString.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkConfig {

    /**
     * Both counters are static, so all instances share them. Each assignment reduces the value
     * modulo 128, which keeps them in 0..127, and no parsed setting is taken from them.
     */
    private static int cursor = 1;
    private static int counter;
    /**
     * XOR factor that decodeString multiplies by each character's index.
     */
    private static long mask = 754348528717061857L;
    private static char[] encodedChars = {};

    public final boolean isEnabled() {
        int i = cursor + 97;
        counter = i % 128;
        boolean z;
        if (i % 2 == 0) {
            z = enabled;
        } else {
            z = enabled;
            try {
                ((NetworkConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    private boolean enabled;

    public final String getRuleName() {
        int i = cursor + 43;
        int i2 = i % 128;
        counter = i2;
        String str;
        if (i % 2 != 0) {
            str = ruleName;
            try {
                int i3 = 74 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = ruleName;
        }
        i2 += 91;
        cursor = i2 % 128;
        int i4 = i2 % 2;
        return str;
    }

    private String ruleName;

    public final TraceMode getMode() {
        int i = counter + 37;
        cursor = i % 128;
        TraceMode mode2;
        if (i % 2 == 0) {
            mode2 = mode;
            try {
                int i2 = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            mode2 = mode;
        }
        return mode2;
    }

    private TraceMode mode;

    public final ArrayList<String> getBlacklist() {
        int i = counter + 83;
        int i2 = cursor = i % 128;
        int i3 = i % 2;
        ArrayList<String> arrayList = blacklist;
        int i4 = i2 + 25;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return arrayList;
    }

    /**
     * parseRule swaps this in for a presized list filled from the rule array, but only when the
     * rule is enabled; otherwise it stays empty.
     */
    private ArrayList<String> blacklist = new ArrayList<>();

    public final ArrayList<String> getWhitelist() {
        int i = cursor;
        int i2 = i + 79;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ArrayList<String> arrayList = whitelist;
        int i4 = i + 41;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return arrayList;
    }

    /**
     * Filled only in FILTERED mode. TraceResolver holds this same list, so anything added to it
     * later shows up in that resolver's filtering.
     */
    private ArrayList<String> whitelist = new ArrayList<>();

    public final JSONObject getValueJson() {
        int i = cursor + 85;
        counter = i % 128;
        JSONObject jSONObject;
        if (i % 2 != 0) {
            jSONObject = valueJson;
            try {
                ((NetworkConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            jSONObject = valueJson;
        }
        return jSONObject;
    }

    /**
     * Defaults to an empty object, so when the section is missing any lookup simply finds nothing
     * and callers keep the raw values.
     */
    private JSONObject valueJson = new JSONObject();

    public final JSONObject getRuleJson() {
        int i = cursor;
        int i2 = i + 17;
        counter = i2 % 128;
        int i3 = i2 % 2;
        JSONObject jSONObject = ruleJson;
        int i4 = i + 59;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return jSONObject;
    }

    private JSONObject ruleJson = new JSONObject();

    public final JSONObject getFieldsJson() {
        int i = cursor;
        int i2 = i + 105;
        counter = i2 % 128;
        int i3 = i2 % 2;
        JSONObject jSONObject = fieldsJson;
        int i4 = i + 93;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return jSONObject;
            } catch (Throwable th) {
                throw th;
            }
        }
        return jSONObject;
    }

    private JSONObject fieldsJson = new JSONObject();

    // Decodes len characters of the shared table starting at offset.
    private static String decodeString(int len, int offset, char key) {
        int i = counter + 71;
        cursor = i % 128;
        int i2 = i % 2;
        char[] cArr = new char[len];
        int i3 = 0;
        while (i3 < len) {
            // Character i is table entry offset+i XORed with i*mask and with key, then cut to 16
            // bits; an offset+len beyond the table length throws ArrayIndexOutOfBoundsException.
            cArr[i3] = (char) (int) (encodedChars[offset + i3] ^ i3 * mask ^ key);
            i3++;
            int i4 = counter + 57;
            cursor = i4 % 128;
            int i5 = i4 % 2;
        }
        String str = new String(cArr);
        int i6 = counter + 123;
        cursor = i6 % 128;
        if (i6 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    public NetworkConfig(JSONObject jSONObject) {
        // Runs before the mode is read, so the enabled flag, the rule name and the blacklist are
        // set whichever mode is chosen.
        parseRule(jSONObject);
        String modeName = jSONObject.optString(decodeString(4, 15, '\u1597').intern());
        // The hash comparison narrows the candidates quickly, and equals then confirms the match,
        // so a different string that happens to share a hash still gets -1.
        int hashCode = modeName.hashCode();
        int index = 0;
        if (hashCode != 96673) {
            if (hashCode != 3529469 || !modeName.equals(decodeString(4, 19, '\udefb').intern())) {
                index = -1;
            }
        } else if (modeName.equals(decodeString(3, 23, '\0').intern())) {
            index = 1;
        } else {
            index = -1;
        }
        // Only index 0 selects FILTERED. A missing mode key gives "" from optString, which matches
        // neither hash, so index becomes -1 and the mode is UNFILTERED.
        if (index != 0) {
            mode = TraceMode.UNFILTERED;
        } else {
            mode = TraceMode.FILTERED;
            parseLists(jSONObject);
        }
        // Each map is replaced only when the parent section and its child key are both present and
        // not null, because isNull also returns true for absent keys; a section that is missing
        // keeps the empty default.
        if (!jSONObject.isNull(decodeString(7, 32, '\uf7e7').intern())
                && !jSONObject.optJSONObject(decodeString(7, 32, '\uf7e7').intern()).isNull(decodeString(10, 39, '\u24ef').intern())) {
            fieldsJson = jSONObject.optJSONObject(decodeString(7, 32, '\uf7e7').intern()).optJSONObject(decodeString(10, 39, '\u24ef').intern());
        }
        if (!jSONObject.isNull(decodeString(7, 32, '\uf7e7').intern())
                && !jSONObject.optJSONObject(decodeString(7, 32, '\uf7e7').intern()).isNull(decodeString(5, 49, '\u61d8').intern())) {
            ruleJson = jSONObject.optJSONObject(decodeString(7, 32, '\uf7e7').intern()).optJSONObject(decodeString(5, 49, '\u61d8').intern());
        }
        if (!jSONObject.isNull(decodeString(7, 32, '\uf7e7').intern())
                && !jSONObject.optJSONObject(decodeString(7, 32, '\uf7e7').intern()).isNull(decodeString(6, 54, '\u4820').intern())) {
            valueJson = jSONObject.optJSONObject(decodeString(7, 32, '\uf7e7').intern()).optJSONObject(decodeString(6, 54, '\u4820').intern());
        }
    }

    private void parseLists(JSONObject jSONObject) {
        int i = counter + 25;
        cursor = i % 128;
        JSONArray jSONArray;
        int index;
        if (i % 2 == 0) {
            jSONArray = jSONObject.optJSONArray(decodeString(74, 124, '\u6715').intern());
            index = 1;
        } else {
            jSONArray = jSONObject.optJSONArray(decodeString(6, 26, '\u6715').intern());
            index = 0;
        }
        int i2 = counter + 45;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        // A missing or non-array value gives a null array, and the loop then adds nothing.
        for (; jSONArray != null && index < jSONArray.length(); index++) {
            String entry = jSONArray.optString(index);
            // Empty entries are skipped and duplicates are kept in their order.
            if (!TextUtils.isEmpty(entry)) {
                int i4 = cursor + 119;
                counter = i4 % 128;
                int i5 = i4 % 2;
                whitelist.add(entry);
            }
        }
        int i6 = cursor + 51;
        counter = i6 % 128;
        if (i6 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void parseRule(JSONObject jSONObject) {
        // If the list key is absent or null, control falls through to the final branch, which
        // leaves the rule disabled.
        if (!jSONObject.isNull(decodeString(6, 0, '\0').intern())) {
            int i = cursor + 107;
            counter = i % 128;
            boolean hasName;
            if (i % 2 != 0) {
                hasName = !jSONObject.isNull(decodeString(17, 111, '\ufe41').intern());
            } else {
                hasName = !jSONObject.isNull(decodeString(9, 6, '\ufe41').intern());
            }
            if (hasName) {
                ruleName = jSONObject.optString(decodeString(9, 6, '\ufe41').intern());
                JSONArray jSONArray = jSONObject.optJSONArray(decodeString(6, 0, '\0').intern());
                // Both a non-empty name and a non-empty array are needed; for example, name "x"
                // with array [] sets enabled to false and leaves the blacklist empty.
                if (!TextUtils.isEmpty(ruleName) && jSONArray.length() != 0) {
                    enabled = true;
                    blacklist = new ArrayList<>(jSONArray.length());
                    int index = 0;
                    while (index < jSONArray.length()) {
                        // Entries go in as optString gives them, with empty strings kept, which
                        // differs from the whitelist parsing.
                        blacklist.add(jSONArray.optString(index));
                        index++;
                        int i2 = cursor + 11;
                        counter = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    return;
                }
                enabled = false;
                return;
            }
        }
        enabled = false;
        int i = cursor + 27;
        counter = i % 128;
        int i2 = i % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
