/*
 * Runs as a preparation step: it has the manager, reached through the hooks object, initialize its
 * ids, then asks the app configuration to check the account with a decoded key and the stored
 * version name. When that check returns false, the manager is relaunched. The decode helper builds
 * its string from a slice of a static character table.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

final class AccountCheck implements Preparable {
    private static int primaryState = 1;
    private static int secondaryState;
    private static char[] alphabet = {};
    private ManagerHooks outer;
    private String versionName;

    /**
     * Keeps the hooks used to reach the manager and the version name that is later passed to the
     * account check.
     */
    AccountCheck(ManagerHooks target, String versionName) {
        this.outer = target;
        this.versionName = versionName;
    }

    // Decodes a string constant cut from the shared alphabet; layout holds start, length, shift and rotation.
    private static String decode(boolean reverse, int[] layout, String mask) throws UnsupportedEncodingException {
        int next = secondaryState + 73;
        primaryState = next % 128;
        byte[] bits = null;
        if (mask != null) {
            bits = mask.getBytes("");
            next = secondaryState + 45;
            primaryState = next % 128;
        }
        // layout must hold at least four ints, in the order start, length, shift, rotation; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        int start = layout[0];
        int length = layout[1];
        int shift = layout[2];
        int rotation = layout[3];
        char[] decoded = new char[length];
        // The slice from start to start plus length minus one must lie inside alphabet, or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(alphabet, start, decoded, 0, length);
        if (bits != null) {
            char[] expanded = new char[length];
            char previous = '\0';
            // Each output char is the doubled input char, plus one when its mask byte is 1, minus
            // the previous output char; so 'A' (65) and 'B' (66) with bits 1 and 0 give 131, then
            // 132 minus 131, which is 1. The mask needs at least length bytes.
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    expanded[index] = (char) ((decoded[index] << 1) + 1 - previous);
                } else {
                    expanded[index] = (char) ((decoded[index] << 1) - previous);
                }
                previous = expanded[index];
            }
            decoded = expanded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Rotates left by rotation places: for length 5 and rotation 2 the split is 3, so
            // abcde becomes cdeab; a rotation above length makes split negative and arraycopy
            // throws.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        if (reverse) {
            next = primaryState + 25;
            secondaryState = next % 128;
            char[] reversed = new char[length];
            for (int index = next % 2 != 0 ? 1 : 0; index < length; index++) {
                next = secondaryState + 73;
                primaryState = next % 128;
                reversed[index] = decoded[length - index - 1];
            }
            decoded = reversed;
        }
        // The shift is subtracted last, after masking, rotation and reversal.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                decoded[index] -= shift;
            }
        }
        return new String(decoded);
    }

    @Override
    public final void prepare() throws UnsupportedEncodingException {
        int next = primaryState + 67;
        secondaryState = next % 128;
        // The ids are initialized before the account check is made.
        outer.outer.initializeIds();
        if (!AppConfig.getInstance().checkAccount(decode(next % 2 != 0, new int[]{}, "").intern(), versionName)) {
            outer.outer.relaunch();
        }
        int last = secondaryState + 91;
        primaryState = last % 128;
    }
}
