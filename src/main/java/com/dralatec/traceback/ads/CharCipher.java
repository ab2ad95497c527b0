package com.dralatec.traceback.ads;

/**
 * Grid routine of the stripped string tables. Its body is not in this tree and no string is
 * decoded here, so a caller stops at this point.
 */
public final class CharCipher {
    public static void advance(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }

    public static int rowOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int colOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int columnOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int posOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int shift(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int shiftOf(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int adjust(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int inverse(int value, int key) {
        throw new UnsupportedOperationException();
    }

    public static int shift(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }

    public static int indexAt(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }

    public static int combine(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }

    public static int lookup(int row, int column, int key) {
        throw new UnsupportedOperationException();
    }
}
