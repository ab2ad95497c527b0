/*
 * Supplies one ad network's SDK class, decoded adapter name, adapter id, credential pair and a
 * session bridge built with that id. Every string comes from decodeString, which shifts, rotates
 * and optionally reverses the characters of a literal. Each public method updates stepIndex and
 * stateCounter by fixed steps modulo 128; only getAdapterId branches on the result.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

public final class VerizonProvider implements AdNetwork {
    private static int stepIndex = 1;
    /**
     * Subtracted after each shift; with shift 139 the net change per character is +111.
     */
    private static int decodeKey = 28;
    private static int stateCounter;

    @Override
    public final Class getSdkClass() {
        // The second sum reads the stateCounter value just written, so both counters move forward
        // within one call.
        int tmp = stepIndex + 11;
        int counter = stateCounter = tmp % 128;
        int tmp2 = tmp % 2;
        int tmp3 = counter + 95;
        stepIndex = tmp3 % 128;
        int tmp4 = tmp3 % 2;
        return VASAds.class;
    }

    @Override
    public final String getAdapterName() {
        int tmp = stepIndex + 23;
        stateCounter = tmp % 128;
        int tmp2 = tmp % 2;
        String intern = decodeString(9, false, 121,
                "",
                22).intern();
        int tmp3 = stepIndex + 73;
        stateCounter = tmp3 % 128;
        int tmp4 = tmp3 % 2;
        return intern;
    }

    @Override
    public final String getAdapterId() {
        int tmp = stateCounter + 51;
        stepIndex = tmp % 128;
        int shift;
        int length;
        // An odd stateCounter + 51 decodes 7 characters with shift 139, the same settings
        // createSession uses for its bridge. An even sum decodes 95 characters with shift 14738.
        if ((tmp % 2 == 0 ? 17 : 22) != 17) {
            shift = 139;
            length = 7;
        } else {
            shift = 14738;
            length = 95;
        }
        return decodeString(3, false, shift, "", length).intern();
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        // The credential parts are an 18-character value rotated 16 and a 3-character value
        // rotated 1, neither reversed.
        SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(decodeString(16, false, 134,
                "", 18).intern(),
                decodeString(1, false, 75, "", 3).intern());
        int tmp = stepIndex + 105;
        stateCounter = tmp % 128;
        int tmp2 = tmp % 2;
        return adCredentials;
    }

    @Override
    public final ApiBridge createSession(IAgent agent) {
        // The bridge is built around the 7-character id that matches the odd branch of
        // getAdapterId, together with the caller's agent.
        VerizonAdsBridge verizonAdapter = new VerizonAdsBridge(decodeString(3, false, 139, "", 7).intern(), agent);
        int tmp = stepIndex + 103;
        stateCounter = tmp % 128;
        int tmp2 = tmp % 2;
        return verizonAdapter;
    }

    /**
     * Adds shift minus decodeKey to each of the first length characters, rotates left by rotation
     * when positive, then reverses if asked. source must hold at least length characters and
     * rotation must not exceed length.
     */
    private static String decodeString(int rotation, boolean reverse, int shift, String source, int length) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            int tmp = stepIndex + 19;
            stateCounter = tmp % 128;
            int tmp2 = tmp % 2;
            result[i] = (char) (chars[i] + shift);
            result[i] -= decodeKey;
        }
        if ((rotation > 0 ? 0 : 1) == 0) {
            int tmp = stateCounter + 69;
            stepIndex = tmp % 128;
            int tmp2 = tmp % 2;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // For length 7 and rotation 3, characters 0..2 move to the end and characters 3..6
            // move to the front, so "abcdefg" becomes "defgabc".
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int tmp = stateCounter + 121;
            stepIndex = tmp % 128;
            int tmp2 = tmp % 2;
            for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
