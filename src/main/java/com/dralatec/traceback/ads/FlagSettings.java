/*
 * Reads two booleans and a label from a settings JSONObject when constructed, looking up each key
 * through decryptString, and stores the label after KeyNormalizer.canonicalize. The getters return
 * these fields, but each also writes the static counters flowSeed and flowState, which
 * decryptString writes too. All instances and calls therefore share that counter state.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class FlagSettings {
    // Branch counters; the parity of their sums picks the normal path or a path that throws.
    private static int flowSeed = 1;
    private static int flowState = 0;
    /**
     * maskInt, maskChar and maskLong are xored into every decoded char and are not reassigned
     * anywhere in this class.
     */
    private static int maskInt = -357192568;
    private static char maskChar;
    private static long maskLong;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    private String label;
    
    public boolean isPrimaryFlag() {
        // Example: with flowState at 0 the sum is 29, which is odd, so flowSeed becomes 29 and the
        // field is returned as is.
        int a = flowState + 29;
        flowSeed = a % 128;
        boolean flag;
        if ( a % 2 != 0 ) {
            flag = primaryFlag;
        } else {
            flag = primaryFlag;
            int length = ((Object[]) null).length;
        }
        return flag;
    }
    
    public boolean isSecondaryFlag() {
        // There is no branch here, so the field is always returned; from flowState 0, flowSeed
        // becomes 111 and flowState 24 (152 mod 128).
        int x = flowState + 111;
        int seed = flowSeed = x % 128;
        boolean y = secondaryFlag;
        int z = seed + 41;
        flowState = z % 128;
        return y;
    }
    
    public String getLabel() {
        int start = flowState;
        int a = start + 31;
        flowSeed = a % 128;
        String b;
        if ( a % 2 == 0 ) {
            b = label;
            int fail = 69 / 0;
        } else {
            b = label;
        }
        start += 51;
        flowSeed = start % 128;
        return b;
    }
    
    public FlagSettings(JSONObject settings) {
        // optBoolean gives false for a missing or non-boolean key, and optString gives an empty
        // string for a missing one.
        primaryFlag = settings.optBoolean(decryptString(0, "\0\0\0\0", "", "", '\0').intern());
        secondaryFlag = settings.optBoolean(decryptString(516768030, "\0\0\0\0", "", "", '\0').intern());
        label = KeyNormalizer.canonicalize(settings.optString(decryptString(0, "\0\0\0\0", "", "", '\ub2cf').intern()));
    }
    
    // Decodes an obfuscated string: the state chars are mixed per position and xored into the data.
    private static String decryptString(int shift, String keyText, String stateText, String data, char mask) {
        Object dataChars = data;
        Object stateChars = stateText;
        Object keyChars = keyText;
        if ( data != null ) {
            int a = flowSeed + 63;
            flowState = a % 128;
            dataChars = data.toCharArray();
        }
        char[] input = (char[]) dataChars;
        char[] stateSource = (char[]) ((stateText != null) ? stateText.toCharArray() : stateChars);
        if ( keyText != null ) {
            int a = flowSeed + 83;
            flowState = a % 128;
            keyChars = keyText.toCharArray();
            int b = flowState + 77;
            flowSeed = b % 128;
        }
        char[] keySource = (char[]) keyChars;
        char[] state = ((char[]) stateSource.clone());
        char[] key = ((char[]) keySource.clone());
        int index = 0;
        // The mask is xored into the first state char and the shift is added to the third key
        // char, so one key text decodes differently at each call site; key needs at least three
        // chars.
        state[0] = ((char) (mask ^ state[0]));
        key[2] += (char) shift;

        int length = input.length;
        char[] out = new char[length];
        while ( index < length ) {
            // The mixer runs before each char with the current index, so the state used differs
            // per position.
            CharMixer.mixChars(state, key, index);
            // Each char is xored with the state char one slot behind, cyclically: index 0 uses
            // state[3], index 1 uses state[0], index 5 uses state[0]. The output keeps the input's
            // length.
            out[index] = (char) (int) (input[index] ^ state[((index + 3) % 4)] ^ maskLong ^ maskInt ^ maskChar);
            index++;
            int c = flowState + 61;
            flowSeed = c % 128;
        }
        return new String(out);
    }
    
}
