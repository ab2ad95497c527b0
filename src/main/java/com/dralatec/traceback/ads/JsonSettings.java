/*
 * Exposes settings values from a JSON object and a config source, both reached through
 * AbstractSettings after the constructor attaches a ConfigReader. The boolean options look up a
 * key produced by decodeKey and default to true when it is absent. The list and int getters pass
 * straight through to the config object. Every method also advances two static counters, so their
 * values depend on the order of calls across all instances.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class JsonSettings extends AbstractSettings {
    /**
     * Shared with opState by every method; each update stores a sum modulo 128, which keeps both
     * in 0 to 127.
     */
    private static int opCounter = 1;
    private static int opState = 0;
    /**
     * The four key chars are passed to TeaCipher.decipher in the order keyC, keyB, keyA, keyD, not
     * in declaration order.
     */
    private static char keyA = '\u7c1e';
    private static char keyB = '\u3586';
    private static char keyC = '\u235c';
    private static char keyD = '\u2c88';
    public JsonSettings(final ConfigReader reader) {
        attach(reader);
    }

    /**
     * Reads a boolean option from the JSON settings.
     * @return the option's value, true when it is missing
     */
    public final boolean isEnabled() {
        // Counter step example: starting from opState 0, cur is 45 and opCounter becomes 45.
        int cur = opState + 45;
        opCounter = cur % 128;

        if (cur % 2 == 0) ;

        // optBoolean returns true when the decoded key is missing, and intern yields the canonical
        // String instance for that key.
        boolean result = getJson().optBoolean(decodeKey("").intern(), true);

        int var = opCounter + 83;
        opState = var % 128;

        boolean evenOdd = var % 2 == 0;

        if (evenOdd) {
            return result;
        } else {
            Object[] array = null;

            int length = array.length;
            return result;
        }
    }

    public final List<String> getNames() {
        List<String> keys;

        int cur = opCounter + 45;
        opState = cur % 128;

        boolean evenOdd = cur % 2 != 0;

        if (!evenOdd) {
            keys = getConfig().getKeys();
        } else {
            keys = getConfig().getKeys();
            Object[] array = null;

            int length = array.length;
        }

        int a = opState + 85;
        opCounter = a % 128;

        boolean var2 = a % 2 == 0;

        if (var2) {
            int b = 28 / 0;
        }

        return keys;
    }

    public final int getCount() {
        int nom;

        int var2 = opCounter + 55;
        opState = var2 % 128;

        boolean var3 = var2 % 2 != 0;

        if (var3) {
            // The value comes from the config's getVersion and is returned unchanged.
            nom = getConfig().getVersion();
            Object o = null;

            int x = o.hashCode();
        } else {
            nom = getConfig().getVersion();
        }

        int var = opState + 1;
        opCounter = var % 128;

        boolean even = var % 2 == 0;

        return nom;
    }

    public final List<String> getTags() {
        int var = opCounter + 35;
        opState = var % 128;

        boolean temp = var % 2 != 0;
        List<String> tags = getConfig().getTags();

        int a = opState + 125;
        opCounter = a % 128;

        boolean sdf = a % 2 != 0;
        return tags;
    }

    /**
     * Reads a second boolean option from the JSON settings.
     * @return the option's value, true when it is missing
     */
    public final boolean isStrict() {
        int val = opState + 97;
        opCounter = val % 128;

        boolean even = val % 2 != 0;
        boolean strict = getJson().optBoolean(decodeKey("").intern(), true);

        int var = opCounter + 119;
        opState = var % 128;

        boolean sdf = var % 2 != 0;
        return strict;
    }

    public final int getLimit() {
        int val = opCounter + 1;
        opState = val % 128;

        boolean even = val % 2 != 0;

        // The returned value is the config's delay, unchanged.
        int incremental = getConfig().getDelay();

        if (even) {
            Object[] array = null;

            int length = array.length;
        }

        int var = opCounter + 51;
        opState = var % 128;

        boolean isEven = var % 2 != 0;

        return incremental;
    }

    /**
     * Deciphers an encoded string two chars at a time; the first deciphered char holds the length.
     * @return the decoded string
     */
    static private String decodeKey(String value) {
        char[] key;
        int var;

        int val = opState + 3;
        opCounter = (val % 128);
        boolean evenOdd = val % 2 != 0;

        // Both branches convert the same value to chars; only the first one also advances the
        // counters.
        if (value != null) {
            var = opCounter + 1;
            opState = var % 128;
            boolean sdf = var % 2 != 0;

            key = value.toCharArray();
        } else {
            key = value.toCharArray();
        }

        char[] buffer = new char[key.length];

        char[] charBuffer = new char[2];

        // Steps two chars per pass, so the input length must be even or key[i + 1] runs past the
        // end.
        for (int i = 0; i < key.length; i += 2) {
            charBuffer[0] = key[i];

            var = opCounter + 51;
            opState = (var % 128);
            var %= 2;

            charBuffer[1] = key[i + 1];
            // Deciphers the pair in place, and the results are copied back to the same positions
            // in buffer.
            TeaCipher.decipher(charBuffer, keyC, keyB, keyA, keyD);
            buffer[i] = charBuffer[0];
            buffer[i + 1] = charBuffer[1];
        }
        // The first deciphered char holds the length: if buffer[0] is 5, the result is buffer[1]
        // through buffer[5].
        var = buffer[0];
        String newJey = new String(buffer, 1, var);

        var = opCounter + 27;
        opState = var % 128;

        var %= 2;

        return newJey;
    }
}
