package com.dralatec.traceback.ads;

/**
 * Grid routine of the stripped string tables. Its body is not in this tree and no string is
 * decoded here, so a caller stops at this point.
 */
public final class CipherGrid {
    public static int xOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int yOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int advance(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int cellAt(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }
}
