package com.dralatec.traceback.ads;

/**
 * Grid routine of the stripped string tables. Its body is not in this tree and no string is
 * decoded here, so a caller stops at this point.
 */
public final class GridCipher {
    public static int rowOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int columnOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int shift(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int wrap(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int indexAt(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }

    public static int indexOf(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }

    public static int cellAt(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }
}
