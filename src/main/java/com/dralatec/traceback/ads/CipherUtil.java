/*
 * Reorders a char array by a bit mask: up to four chars whose mask bit is set take the front
 * slots, the rest fill from index four onward, and once that tail is full they take the next free
 * front slot.
 */
package com.dralatec.traceback.ads;

public final class CipherUtil {

    public static char[] shuffle(long mask, char[] chars) {
        int length = chars.length;
        char[] result = new char[length];
        int idx1 = 0;
        int idx2 = 4;
        for (int i = 0; i < chars.length; i++) {
            if ((mask >>> i & 1L) != 1L || idx1 >= 4) {
                if (idx2 >= length) {
                    result[idx1] = chars[i];
                    idx1++;
                } else {
                    result[idx2] = chars[i];
                    idx2++;
                }
            } else {
                result[idx1] = chars[i];
                idx1++;
            }
        }
        return result;
    }
}
