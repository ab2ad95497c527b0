package com.dralatec.traceback.ads;

/**
 * Grid routine of the stripped string tables. Its body is not in this tree and no string is
 * decoded here, so a caller stops at this point.
 */
public final class CharMath {
    public static int rowOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int colOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int row(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int column(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int invert(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int shift(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int transposeIndex(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int lookup(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }

    public static int cellIndex(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }

    public static int lookupIndex(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }
}
