package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsModel extends AbstractSettings {
    // Keys of the section; their text sits in the stripped string tables.
    static String packageKey, amazonKey, commonKey;
    private static int cursor = 1;
    private static int counter;
    private static int offset = 102;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static char[] type = {'\u00d2', '\u00cb', '\u00c9'};
    private boolean enabled;

    public SettingsModel(ConfigReader configReader) {
        attach(configReader);
    }

    // Decodes an obfuscated string by reverse lookup in the char table.
    private static String decode(int shift, String text, int[] codes, String encoded) {
        try {
            Object bytesValue = encoded;
            Object charsValue = text;
            int i1 = 0;
            if ((encoded != null ? 1 : 0) != 0) {
                int i2 = cursor + 17;
                counter = i2 % 128;
                int i3 = i2 % 2;
                bytesValue = encoded.getBytes("");
            }
            byte[] bytes = (byte[]) bytesValue;
            if (text != null) {
                int i2 = counter + 1;
                cursor = i2 % 128;
                if (i2 % 2 == 0) {
                    charsValue = text.toCharArray();
                    try {
                        int i3 = 25 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    charsValue = text.toCharArray();
                }
            }
            char[] chars = (char[]) charsValue;
            char[] table = type;
            int base = SettingsModel.offset;
            if ((useBytes ? 1 : 0) != 0) {
                int length = bytes.length;
                char[] output = new char[length];
                while (i1 < length) {
                    int i2 = counter + 47;
                    cursor = i2 % 128;
                    if (i2 % 2 == 0) {
                        output[i1] = (char) (table[bytes[length + 0 << i1] >>> shift] >> base);
                        i1 += 52;
                        continue;
                    }
                    output[i1] = (char) (table[bytes[length - 1 - i1] + shift] - base);
                    i1++;
                }
                return new String(output);
            }
            if (useChars) {
                int length = chars.length;
                char[] output = new char[length];
                for (int i2 = 0; (i2 < length ? 0 : 1) == 0; i2++) {
                    int i3 = counter + 9;
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                    output[i2] = (char) (table[chars[length - 1 - i2] - shift] - base);
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            while (i1 < length) {
                int i2 = cursor + 49;
                counter = i2 % 128;
                if (i2 % 2 != 0) {
                    output[i1] = (char) (table[codes[length >>> 1 << i1] >> shift] - base);
                    i1 += 91;
                    continue;
                }
                output[i1] = (char) (table[codes[length - 1 - i1] - shift] - base);
                i1++;
            }
            return new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized void update(JSONObject object) {
        int i = counter + 31;
        cursor = i % 128;
        boolean value;
        if ((i % 2 == 0 ? 75 : 27) != 27) {
            super.update(object);
            value = getJson().optBoolean(decode(69, null, null, "").intern());
        } else {
            super.update(object);
            value = getJson().optBoolean(decode(127, null, null, "").intern());
        }
        enabled = value;
        int i1 = counter + 121;
        cursor = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((SettingsModel) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean isEnabled() {
        int i = cursor + 101;
        counter = i % 128;
        boolean value;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            value = enabled;
            try {
                int i1 = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = enabled;
        }
        return value;
    }

    // Returns the configured object, falling back to the reader's defaults when absent.
    public final JSONObject getSettings() {
        if ((getJson().isNull(decode(127, null, null, "").intern()) ? 23 : 87) != 23) {
            return getJson().optJSONObject(decode(127, null, null, "").intern());
        }
        int i = counter + 67;
        cursor = i % 128;
        JSONObject object;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            object = getConfig().getDefaults();
        } else {
            object = getConfig().getDefaults();
            try {
                int i1 = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = counter + 91;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        return object;
    }

    public final JSONArray getPackageName() {
        return getJson().optJSONArray(packageKey);
    }

    public final JSONArray getAmazonKey() {
        return getJson().optJSONArray(amazonKey);
    }

    public final JSONObject getCommonConfig() {
        return getJson().optJSONObject(commonKey);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
