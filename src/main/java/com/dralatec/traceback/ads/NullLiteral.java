package com.dralatec.traceback.ads;

public final class NullLiteral extends Condition {
    private static int seed = 1;
    private static char tableKey;
    private static char[] table;
    private static NullLiteral instance;
    private static int cursor;

    static {
        initTables();
        instance = new NullLiteral();
        int step = seed + 31;
        cursor = step % 128;
    }

    public NullLiteral() {
        super(SourceLocation.create("", -1));
    }

    // Decodes an obfuscated string literal using a character grid.
    private static String decode(byte shift, String text, int length) {
        char[] input = (char[]) (text != null ? text.toCharArray() : text);
        char[] alphabet = table;
        char key = tableKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                int step = cursor + 5;
                int wrapped = step % 128;
                seed = wrapped;
                char first;
                char second;
                if (step % 2 != 0) {
                    first = input[index];
                    second = input[index + 1];
                } else {
                    first = input[index];
                    second = input[index];
                }
                if (first == second) {
                    wrapped += 105;
                    cursor = wrapped % 128;
                    output[index] = (char) (first - shift);
                    output[index + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = GridCipher.rowOf(first, key);
                int firstColumn = GridCipher.columnOf(first, key);
                int secondRow = GridCipher.rowOf(second, key);
                int secondColumn = GridCipher.columnOf(second, key);
                if (firstColumn == secondColumn) {
                    int shiftedFirst = GridCipher.shift(firstRow, key);
                    int shiftedSecond = GridCipher.shift(secondRow, key);
                    int firstIndex = GridCipher.indexAt(shiftedFirst, firstColumn, key);
                    int secondIndex = GridCipher.indexAt(shiftedSecond, secondColumn, key);
                    output[index] = alphabet[firstIndex];
                    output[index + 1] = alphabet[secondIndex];
                } else if (firstRow == secondRow) {
                    int next = seed + 117;
                    cursor = next % 128;
                    int shiftedFirst = GridCipher.shift(firstColumn, key);
                    int shiftedSecond = GridCipher.shift(secondColumn, key);
                    int firstIndex = GridCipher.indexAt(firstRow, shiftedFirst, key);
                    int secondIndex = GridCipher.indexAt(secondRow, shiftedSecond, key);
                    output[index] = alphabet[firstIndex];
                    output[index + 1] = alphabet[secondIndex];
                } else {
                    int firstIndex = GridCipher.indexAt(firstRow, secondColumn, key);
                    int secondIndex = GridCipher.indexAt(secondRow, firstColumn, key);
                    output[index] = alphabet[firstIndex];
                    output[index + 1] = alphabet[secondIndex];
                }
            }
        }
        return new String(output);
    }

    public static synchronized NullLiteral getInstance() {
        int current = cursor;
        int step = current + 113;
        seed = step % 128;
        NullLiteral result = instance;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        current += 5;
        seed = current % 128;
        return result;
    }

    @Override
    public final String toString() {
        int step = seed + 103;
        cursor = step % 128;
        String marker = decode((byte) 77, "", 4).intern();
        int next = seed + 97;
        cursor = next % 128;
        if (next % 2 != 0) {
            ((NullLiteral) null).superHashCode();
        }
        return marker;
    }

    @Override
    public final Result evaluate(VariableScope scope, Session session) {
        Result result = new Result(null);
        int step = seed + 89;
        cursor = step % 128;
        return result;
    }

    static void initTables() {
        tableKey = '\u0002';
        table = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
