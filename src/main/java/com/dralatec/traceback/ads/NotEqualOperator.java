/*
 * Inequality operator built on ComparisonOperator. It supplies that class's two match hooks, plus
 * a symbol for getOperator that decode derives from cipherKey through CipherUtil.shuffle.
 */
package com.dralatec.traceback.ads;

public final class NotEqualOperator extends ComparisonOperator {
    private static int seed = 1;
    private static long cipherKey = -8144327589655344180L;
    private static int cursor;

    public NotEqualOperator(Condition left, Condition right, SourceLocation segment) {
        super(left, right, segment);
    }

    @Override
    public final String getOperator() {
        int step = seed + 69;
        cursor = step % 128;
        String operator = decode("").intern();
        int next = seed + 83;
        cursor = next % 128;
        if (next % 2 != 0) {
            ((NotEqualOperator) null).superHashCode();
        }
        return operator;
    }

    @Override
    final boolean matchesOrdering(int ordering) {
        // An ordering of zero gives false.
        if (ordering != 0) {
            int current = cursor;
            int step = current + 67;
            seed = step % 128;
            boolean matches = step % 2 != 0;
            current += 83;
            seed = current % 128;
            if (current % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return matches;
        }
        return false;
    }

    @Override
    final boolean matchesValues(Object v1, Object v2) {
        int current = cursor;
        int step = current + 31;
        seed = step % 128;
        // The same reference or equals counts as equal and gives false, and two nulls also count
        // as equal. null against "x", or "x" against null, gives true.
        if (v1 == v2 || (v1 != null && v1.equals(v2))) {
            return false;
        }
        current += 67;
        seed = current % 128;
        return true;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String text) {
        Object chars = text;
        if (text != null) {
            int step = seed + 53;
            cursor = step % 128;
            chars = text.toCharArray();
        }
        char[] input = (char[]) chars;
        char[] output = CipherUtil.shuffle(cipherKey, input);
        int step = seed + 111;
        cursor = step % 128;
        int index = 4;
        while (index < output.length) {
            int branch = cursor + 55;
            seed = branch % 128;
            if (branch % 2 == 0) {
                int mod = index % 5;
                output[index] = (char) (int) ((output[index] | output[index + 5]) * (mod % cipherKey));
                index += 17;
                continue;
            }
            // Mixes the char with one of the first four chars, chosen by index % 4, and with
            // (index - 4) times cipherKey cut to a char; index 5 uses output[1] and one times the
            // key.
            output[index] = (char) (int) (output[index] ^ output[index % 4] ^ (index - 4) * cipherKey);
            index++;
        }
        // The first four chars only feed the mixing and are dropped, so a shuffled array of six
        // chars yields a two-char string.
        String result = new String(output, 4, output.length - 4);
        int last = cursor + 67;
        seed = last % 128;
        if (last % 2 == 0) {
            int fail = 20 / 0;
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
