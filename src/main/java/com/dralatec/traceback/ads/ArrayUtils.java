package com.dralatec.traceback.ads;

/**
 * Reorder routine of the stripped string tables. Its body is not in this tree and no string is
 * decoded here, so a caller stops at this point.
 */
public final class ArrayUtils {
    public static char[] unShrink(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }
}
