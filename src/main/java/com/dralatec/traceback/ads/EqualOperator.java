/*
 * Decides equality for ComparisonOperator: matchesOrdering accepts only a zero compareTo sign, and
 * matchesValues handles operands that did not parse as numbers. getOperator builds its text with
 * buildString from symbolChars, seedValue and a key, choosing length and offset by counter parity.
 * The static counters stateA3 and stateB3 are rewritten by every method.
 */
package com.dralatec.traceback.ads;

/**
 * Equality node. Numbers compare by value through ComparisonOperator, and everything else by
 * equals.
 */
public final class EqualOperator extends ComparisonOperator {
    public EqualOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    private static int stateA3;
    private static int stateB3;
    private static char[] symbolChars;
    private static long seedValue;

    static {
        stateA3 = 1;
        stateB3 = 0;
        symbolChars = new char[]{'=', '\u32a7'};
        seedValue = -7892897510991580518L;
    }

    /**
     * The long XOR result is cut to its low 16 bits by the char cast; for i = 0 the seed term is
     * zero, so the first char is symbolChars[offset] ^ key.
     */
    private static String buildString(int length, int offset, char key) {
        int start = stateA3;
        stateB3 = (start + 65) % 128;
        char[] result = new char[length];
        stateB3 = (start + 19) % 128;

        int i = 0;
        while (i < length) {
            int counter = stateB3 + 121;
            stateA3 = counter % 128;

            if (counter % 2 != 0) {
                result[i] = (char) (symbolChars[offset + i] ^ i * seedValue ^ key);
                i++;
            } else {
                result[i] = (char) (symbolChars[offset * i] % (i * seedValue) % key);
                i += 30;
            }
        }

        return new String(result);
    }

    @Override
    public final String getOperator() {
        int counter = stateA3 + 111;
        stateB3 = counter % 128;
        String operator = (counter % 2 == 0 ? buildString(2, 0, '\0') : buildString(5, 1, '\0')).intern();
        stateA3 = (stateB3 + 113) % 128;
        return operator;
    }

    @Override
    final boolean matchesOrdering(final int ordering) {
        // BigDecimal.compareTo ignores scale, so "1.0" and "1" give 0 and count as equal.
        if (ordering == 0) {
            int start = stateA3;
            stateB3 = (start + 7) % 128;
            stateB3 = (start + 41) % 128;
            return true;
        }
        return false;
    }

    @Override
    final boolean matchesValues(final Object left, final Object right) {
        int start = stateB3;
        stateA3 = (start + 41) % 128;

        // The non-numeric fallback uses equals. Two distinct String objects with the
        // same text compare true.
        if (left == right || (left != null && left.equals(right))) {
            stateA3 = (start + 83) % 128;
            return true;
        }

        stateA3 = (start + 7) % 128;
        return false;
    }
}
