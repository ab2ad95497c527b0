package com.dralatec.traceback.ads;

/**
 * Block routine of the stripped string tables. Its rounds are not in this tree and no string is
 * decoded here, so a caller stops at this point.
 */
public final class BlockCipher {
    public static void cryptBlock(char[] block, int[] keys, boolean decrypt) {
        throw new UnsupportedOperationException();
    }
}
