/*
 * Mixes two four-char arrays in place, rewriting slot (rounds + 3) % 4 of each from products by
 * MULTIPLIER; for rounds 1 that is slot 0.
 */
package com.dralatec.traceback.ads;

public final class CharMixer {

    private static final int MULTIPLIER = 32718;

    public static void mixChars(char[] s1, char[] s2, int rounds) {
        char v1 = (char) ((s1[rounds % 4] * MULTIPLIER + s2[(rounds + 2) % 4])
                % 0xffff);
        int target = rounds + 3;
        s2[target % 4] = (char) ((s1[target % 4] * MULTIPLIER + s2[(rounds + 2) % 4])
                / 0xffff);
        s1[target % 4] = v1;
    }

}
