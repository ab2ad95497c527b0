package com.dralatec.traceback.ads;

public final class BreakRule extends Rule {
    private static int cursor;
    private static int seed = 1;
    private static char tableKey = '\u0003';
    private static char[] table = {};

    // Decodes an obfuscated string literal using a character grid.
    private static String decode(byte shift, String text, int length) {
        Object chars = text;
        if (text != null) {
            int step = cursor + 111;
            seed = step % 128;
            chars = text.toCharArray();
            if (step % 2 == 0) {
                int fail = 44 / 0;
            }
        }
        char[] input = (char[]) chars;
        char[] alphabet = table;
        char key = tableKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            int step = seed + 71;
            cursor = step % 128;
            if (step % 2 != 0) {
                length += 24;
                output[length] = (char) (input[length] << shift);
            } else {
                length--;
                output[length] = (char) (input[length] - shift);
            }
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                if (first != second) {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int step = cursor + 59;
                        seed = step % 128;
                        int shiftedFirst = GridCipher.shift(firstRow, key);
                        int shiftedSecond = GridCipher.shift(secondRow, key);
                        int firstIndex = GridCipher.indexAt(shiftedFirst, firstColumn, key);
                        int secondIndex = GridCipher.indexAt(shiftedSecond, secondColumn, key);
                        output[index] = alphabet[firstIndex];
                        output[nextIndex] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int step = cursor + 59;
                        seed = step % 128;
                        int shiftedFirst = GridCipher.shift(firstColumn, key);
                        int shiftedSecond = GridCipher.shift(secondColumn, key);
                        int firstIndex = GridCipher.indexAt(firstRow, shiftedFirst, key);
                        int secondIndex = GridCipher.indexAt(secondRow, shiftedSecond, key);
                        output[index] = alphabet[firstIndex];
                        output[nextIndex] = alphabet[secondIndex];
                    } else {
                        int firstIndex = GridCipher.indexAt(firstRow, secondColumn, key);
                        int secondIndex = GridCipher.indexAt(secondRow, firstColumn, key);
                        output[index] = alphabet[firstIndex];
                        output[nextIndex] = alphabet[secondIndex];
                    }
                } else {
                    output[index] = (char) (first - shift);
                    output[nextIndex] = (char) (second - shift);
                }
            }
        }
        return new String(output);
    }

    @Override
    public final String toString() {
        int step = seed + 67;
        cursor = step % 128;
        String stop = decode((byte) 46, "", 6).intern();
        int next = seed + 103;
        cursor = next % 128;
        return stop;
    }

    @Override
    public final Result handle(VariableScope scope, Session session) {
        Result sig = new Result(null);
        sig.markBreak();
        int step = seed + 83;
        cursor = step % 128;
        return sig;
    }
}
