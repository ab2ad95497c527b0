/*
 * Holds a JSON configuration object and exposes typed getters that read fields from it. When a
 * field is absent or has the wrong type, each getter falls back to a built-in default. The object
 * starts empty in the constructor and is replaced by load, which asks a ResourceLoader for a
 * string and parses it, and also parses whatever string the loader later passes to its callback.
 * Every key name and default string comes from decodeString, which reads slices of a shared static
 * char table. The static counters seed and cursor change on nearly every call and pick which of
 * two branches a getter or decodeString takes, so results depend on call order across all
 * instances.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static counters and the json field are read and written without synchronization, so callers
 * on several threads share and race on the same state.
 */
public final class ConfigReader {

    // Rolling counters that drive the branch selection throughout this class.
    private static int seed = 1;
    /**
     * Starts at 0, and every update stores a non-negative sum mod 128, so both counters stay
     * within 0 to 127.
     */
    private static int cursor;
    // Packed character table and mixing key used by decodeString.
    private static char[] chars;
    /**
     * Set in the static initializer, which runs before any instance field initializer can call
     * decodeString.
     */
    private static long key;

    /**
     * Fixed-size list, passed by getKeys as the fallback to JsonUtils.getStringList; because it
     * comes from Arrays.asList, add or remove on it throws UnsupportedOperationException.
     */
    private final List<String> defaultKeys = Arrays.asList(decodeString(20, 0, '\ud772').intern(), decodeString(15, 20, (char) 0).intern(), "");
    /**
     * Empty mutable list used as the getTags fallback; nothing in this class adds to it.
     */
    private final List<String> collectedNames = new ArrayList();
    /**
     * One array instance returned by getItems whenever the config lacks a usable array, so changes
     * a caller makes to it persist across calls and instances' lookups of this object.
     */
    private final JSONArray defaultArray = new JSONArray(Arrays.asList(decodeString(80, 35, (char) 0).intern(), decodeString(35, 115, (char) 0).intern(), decodeString(33, 150, '\uc3a6').intern(), decodeString(37, 183, '\u8f9f').intern(), decodeString(44, 220, '\u89d1').intern(), decodeString(50, 264, (char) 0).intern()));
    /**
     * Shared default for getFallbackItems, with the same sharing rule as defaultArray.
     */
    private final JSONArray fallbackArray = new JSONArray(Arrays.asList(decodeString(41, 314, (char) 0).intern()));
    /**
     * Empty until load parses a non-empty string; a parse failure leaves the previous object in
     * place.
     */
    private JSONObject json;

    static {
        try {
            char[] cArr = new char[3371];
            // asCharBuffer reads each big-endian pair of bytes as one char; 3371 matches the end
            // of slice (4, 3367) read by getDefaults, covering indices 3367 to 3370.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 3371);
            chars = cArr;
            key = 4215244766177612395L;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable leave unwrapped here; a non-Error then surfaces as
            // ExceptionInInitializerError and the class cannot be used.
            throw rethrow(undeclared);
        }
    }

    /**
     * Parses the built-in JSON text from the 2959-char slice at offset 355, and on JSONException
     * returns a new empty object, so getDefaults never receives null from this path.
     */
    private static JSONObject parseJsonOrEmpty() {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(decodeString(2959, 355, '\ua78e').intern());
        } catch (JSONException unused) {
            return new JSONObject();
        }

        int i = seed + 73;
        cursor = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return jSONObject;
            } catch (Throwable th) {
                throw th;
            }
        }
        return jSONObject;
    }

    /**
     * Decodes the slices the getters use and discards the results apart from interning them; json
     * starts empty, so every getter returns its default until load succeeds.
     */
    public ConfigReader() {
        decodeString(2959, 355, '\ua78e').intern();
        decodeString(3, 3314, (char) 0).intern();
        decodeString(4, 3317, '\ud5e4').intern();
        decodeString(3, 3321, (char) 0).intern();
        decodeString(4, 3324, (char) 0).intern();
        decodeString(3, 3328, '\u970e').intern();
        decodeString(3, 3331, '\u5033').intern();
        decodeString(3, 3334, '\u5fa3').intern();
        decodeString(4, 3337, (char) 0).intern();
        decodeString(6, 3341, '\u67b7').intern();
        decodeString(4, 3347, (char) 0).intern();
        json = new JSONObject();
    }

    /**
     * optInt returns the default when the key is missing or not convertible to int; with seed 1, i
     * is 72 and even, so slice (4, 3363) is read with default 10000.
     */
    final int getLimit() {
        int i = seed + 71;
        cursor = i % 128;
        int i2 = i % 2;
        return this.json.optInt(i2 != 0 ? decodeString(5, 20432, '\ua43f').intern() : decodeString(4, 3363, '\ua43f').intern(), i2 != 0 ? 13737 : 10000);
    }

    /**
     * With cursor 0, i is 101 and odd, so slice (4, 3347) is read with default 500.
     */
    final int getCount() {
        int i = cursor + 101;
        seed = i % 128;
        int optInt = this.json.optInt(i % 2 != 0 ? decodeString(4, 3347, (char) 0).intern() : decodeString(5, 23995, (char) 0).intern(), i % 2 != 0 ? 500 : 23112);
        int i2 = cursor + 3;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return optInt;
    }

    /**
     * The counter updates here select no branch; the key slice (3, 3314) and the defaultKeys
     * fallback are fixed.
     */
    final List<String> getKeys() {
        int i = cursor + 9;
        seed = i % 128;
        int i2 = i % 2;
        List<String> stringList = JsonUtils.getStringList(this.json, decodeString(3, 3314, (char) 0).intern(), this.defaultKeys);
        int i3 = cursor + 15;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return stringList;
    }

    /**
     * With cursor 0, i is 117 and odd, so slice (4, 3317) is read with default 7.
     */
    final int getVersion() {
        int i = cursor + 117;
        seed = i % 128;
        int i2 = i % 2;
        return this.json.optInt(i2 != 0 ? decodeString(4, 3317, '\ud5e4').intern() : decodeString(4, 13551, '\ud5e4').intern(), i2 != 0 ? 7 : 88);
    }

    /**
     * Both sides of the json choice are the same object; with seed 1, i is 18 and even, so the key
     * comes from slice (3, 3321).
     */
    final List<String> getTags() {
        int i = seed + 17;
        cursor = i % 128;
        List<String> stringList = JsonUtils.getStringList(i % 2 != 0 ? this.json : this.json, decodeString(3, i % 2 != 0 ? 18278 : 3321, (char) 0).intern(), this.collectedNames);
        int i2 = cursor + 45;
        seed = i2 % 128;
        if ((i2 % 2 == 0 ? 'a' : '\n') != '\n') {
            try {
                ((ConfigReader) null).hashCode();
                return stringList;
            } catch (Throwable th) {
                throw th;
            }
        }
        return stringList;
    }

    /**
     * optJSONArray returns null when the key is missing or holds a non-array, and then
     * defaultArray is returned; with cursor 0, i is 45 and odd, so slice (3, 3334) is used.
     */
    public final JSONArray getItems() {
        JSONArray optJSONArray;
        int i = cursor + 45;
        seed = i % 128;
        int i2 = i % 2;
        if ((i2 != 0 ? '*' : 'T') != 'T') {
            optJSONArray = this.json.optJSONArray(decodeString(3, 3334, '\u5fa3').intern());
            if (!(optJSONArray != null)) {
                return this.defaultArray;
            }
        } else {
            optJSONArray = this.json.optJSONArray(decodeString(2, 11291, '\u5fa3').intern());
            if (optJSONArray == null) {
                return this.defaultArray;
            }
        }
        int i3 = seed + 17;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                ((ConfigReader) null).hashCode();
                return optJSONArray;
            } catch (Throwable th) {
                throw th;
            }
        }
        return optJSONArray;
    }

    /**
     * A found array is the live one stored inside json, so a caller editing it changes the
     * configuration itself.
     */
    public final JSONArray getFallbackItems() {
        JSONArray optJSONArray = this.json.optJSONArray(decodeString(4, 3337, (char) 0).intern());
        if ((optJSONArray != null ? 'I' : '#') != '#') {
            int i = cursor;
            int i2 = i + 95;
            seed = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 99;
            seed = i4 % 128;
            if (i4 % 2 == 0) {
                try {
                    ((ConfigReader) null).hashCode();
                    return optJSONArray;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return optJSONArray;
        }
        // Shared instance, returned without copying.
        JSONArray jSONArray = this.fallbackArray;
        int i5 = seed + 113;
        cursor = i5 % 128;
        if (i5 % 2 == 0) {
            return jSONArray;
        }

        try {
            int i6 = 28 / 0;
            return jSONArray;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A new ArrayList per call is the fallback, so unlike getTags no fallback list is shared
     * between callers.
     */
    public final List<String> getNames() {
        List<String> stringList = JsonUtils.getStringList(this.json, decodeString(3, 3331, '\u5033').intern(), new ArrayList());
        int i = seed + 15;
        cursor = i % 128;
        if ((i % 2 != 0 ? '\n' : '#') != '#') {
            try {
                int i2 = 4 / 0;
                return stringList;
            } catch (Throwable th) {
                throw th;
            }
        }
        return stringList;
    }

    final int getDelay() {
        int i = seed + 5;
        cursor = i % 128;
        int i2 = i % 2;
        // Default 2 when the key from slice (4, 3324) is missing or not an int.
        int optInt = this.json.optInt(decodeString(4, 3324, (char) 0).intern(), 2);
        int i5 = seed + 105;
        cursor = i5 % 128;
        if ((i5 % 2 != 0 ? 'H' : '0') != '0') {
            try {
                int i6 = 83 / 0;
                return optInt;
            } catch (Throwable th) {
                throw th;
            }
        }
        return optInt;
    }

    /**
     * Never returns null: a missing or non-object value yields a fresh empty JSONObject; with seed
     * 1, i is 106 and even, so slice (6, 3341) is read.
     */
    public final JSONObject getOptions() {
        JSONObject optJSONObject;
        int i = seed + 105;
        cursor = i % 128;
        if ((i % 2 != 0 ? 'I' : ']') != 'I') {
            optJSONObject = this.json.optJSONObject(decodeString(6, 3341, '\u67b7').intern());
            if (optJSONObject != null) {
                return optJSONObject;
            }
        } else {
            optJSONObject = this.json.optJSONObject(decodeString(107, 93, '\u67b7').intern());
            if (optJSONObject != null) {
                return optJSONObject;
            }
        }
        JSONObject jSONObject = new JSONObject();
        int i2 = cursor + 87;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return jSONObject;
    }

    /**
     * Unlike parseJsonOrEmpty, the final optJSONObject returns null when the key holds a value
     * that is not an object, so callers must handle null.
     */
    public final JSONObject getDefaults() {
        int i = cursor + 13;
        seed = i % 128;
        int i2 = i % 2;
        // The character test is true exactly when isNull is true, meaning the key is absent or
        // holds JSONObject.NULL, and then the built-in JSON is used.
        if ((!this.json.isNull(decodeString(4, 3367, (char) 0).intern()) ? (char) 17 : '\r') != 17) {
            int i3 = cursor + 91;
            seed = i3 % 128;
            int i4 = i3 % 2;
            JSONObject parseJsonOrEmpty = parseJsonOrEmpty();
            int i5 = seed + 59;
            cursor = i5 % 128;
            int i6 = i5 % 2;
            return parseJsonOrEmpty;
        }
        return this.json.optJSONObject(decodeString(4, 3367, (char) 0).intern());
    }

    final void load(ResourceLoader manager) {
        // Captured so the anonymous callback can assign the outer instance's json field.
        final ConfigReader self = this;
        StringConsumer callback = new StringConsumer() {
            @Override
            public final void accept(String json) {
                parsed:
                {
                    // TextUtils.isEmpty is true for null as well as "", so neither changes the
                    // config.
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            self.json = new JSONObject(json);
                        } catch (JSONException unused) {
                            // Leaves json untouched when the callback text is not a valid JSON
                            // object.
                            break parsed;
                        }
                        int i2 = seed + 9;
                        cursor = i2 % 128;
                        int i3 = i2 % 2;
                        return;
                    }
                }
                int i3 = seed + 121;
                cursor = i3 % 128;
                if ((i3 % 2 != 0 ? 'V' : '\'') != 'V') {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
        // Both the returned string and any string handed to the callback replace json, so
        // whichever successful parse runs last wins.
        String encrypt = manager.resolve(new SecureString.SecondaryKey(decodeString(9, 3351, (char) 0).intern(), decodeString(3, 3360, '\u0360').intern()), callback);
        // A null, empty or unparsable result returns without touching json.
        if (!TextUtils.isEmpty(encrypt)) {
            try {
                this.json = new JSONObject(encrypt);
            } catch (JSONException unused) {
                return;
            }
            int i2 = seed + 61;
            cursor = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            try {
                int i5 = 89 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int length, int offset, char mask) {
        // Builds a string of length chars from the table starting at offset; a length of 0 gives
        // an empty string.
        int i2 = cursor + 37;
        seed = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr = new char[length];
        int i4 = 0;
        while (i4 < length) {
            int i5 = seed + 43;
            cursor = i5 % 128;
            if (i5 % 2 == 0) {
                // The cast keeps the low 16 bits of the XOR; for i4 = 0 the i4 * key term is 0, so
                // the first char is chars[offset] XOR mask, and a mask of 0 leaves only the table
                // and key terms.
                cArr[i4] = (char) (chars[offset + i4] ^ (i4 * key) ^ mask);
                i4++;
            } else {
                cArr[i4] = (char) (chars[offset - i4] / (i4 | key) / mask);
                i4 += 120;
            }
        }
        String str = new String(cArr);
        int i6 = cursor + 43;
        seed = i6 % 128;
        if (!(i6 % 2 == 0)) {
            return str;
        }
        try {
            ((ConfigReader) null).hashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final List<String> getEntries() {
        // Fresh ArrayList fallback per call, keyed by slice (3, 3328).
        List<String> stringList = JsonUtils.getStringList(this.json, decodeString(3, 3328, '\u970e').intern(), new ArrayList());
        int i = seed + 73;
        cursor = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = 7 / 0;
                return stringList;
            } catch (Throwable th) {
                throw th;
            }
        }
        return stringList;
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased, so the original
     * throwable propagates unchanged without being declared; the RuntimeException return type lets
     * callers write throw rethrow(x) so the compiler sees the block end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
