/*
 * Multiplies two numeric operands for the expression tree and picks the boxed result type from the
 * operand types. getOperator rebuilds the operator text through a pair-substitution decode keyed
 * by pivot. The static counters seedA and seedB are shared by all instances and rewritten on every
 * call, and only their parity steers branches.
 */
package com.dralatec.traceback.ads;

public final class MultiplyExpression extends NumericOperator {
    public MultiplyExpression(final Condition left, final Condition right, final SourceLocation segment) {
        super(left, right, segment);
    }

    @Override
    public final String getOperator() {
        int step = seedA + 73;
        seedB = step % 128;
        // An odd step passes shift 4 and an even step passes shift 3. With seedA at its starting
        // 1, step is 74, so shift 3 is used.
        return decode((step % 2 != 0 ? 25 : 97) != 97 ? (byte) 4 : (byte) 3, "-", 1).intern();
    }

    @Override
    public final Number compute(final Number left, final Number right) {
        int step = seedA + 55;
        int reduced = step % 128;
        seedB = reduced;
        int parity = step % 2;
        boolean leftIsDouble = left instanceof Double;
        int zero = 0;
        // A Double on either side sends control to the double product at the end. The integral
        // handling below runs only when neither operand is a Double.
        if ((!leftIsDouble ? 0 : 1) != 1) {
            reduced += 79;
            int next = reduced % 128;
            seedA = next;
            int nextParity = reduced % 2;
            if (!(right instanceof Double)) {
                if (!(left instanceof Long)) {
                    next += 21;
                    seedB = next % 128;
                    if (next % 2 != 0) {
                        boolean rightIsLong = right instanceof Long;
                        int useInt;
                        try {
                            ((MultiplyExpression) null).callSuperHashCode();
                            useInt = !rightIsLong ? 1 : zero;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (useInt != 0) {
                            // The int product wraps on overflow, so 65536 * 65536 gives 0.
                            // intValue also truncates other Number types, so a Float 2.5 times 3
                            // gives 6.
                            return Integer.valueOf(left.intValue() * right.intValue());
                        }
                    } else if ((right instanceof Long ? 42 : 66) == 66) {
                        return Integer.valueOf(left.intValue() * right.intValue());
                    }
                }
                // Reached when either operand is a Long. longValue drops any fraction, and the
                // product wraps past Long.MAX_VALUE.
                return Long.valueOf(left.longValue() * right.longValue());
            }
        }
        // Reached when either operand is a Double. Converting a Long above 2^53 to double can lose
        // low digits before the multiply.
        return Double.valueOf(left.doubleValue() * right.doubleValue());
    }

    // Decodes an obfuscated literal by substituting character pairs through table5.
    private static String decode(byte shift, String str, int length) {
        Object source = str;
        if ((str != null ? 91 : 76) != 76) {
            source = str.toCharArray();
            int step = seedB + 103;
            seedA = step % 128;
            int parity = step % 2;
        }
        char[] input = (char[]) source;
        char[] table = table5;
        char cipherKey = pivot;
        // result is sized by length rather than by str, so str needs at least length chars.
        char[] result = new char[length];
        // An odd length shifts the last char down by shift on its own and shortens length by one,
        // so the pair loop sees an even count. With length 1 only this step runs, and the loop is
        // skipped because length is no longer above 1.
        if ((length % 2 != 0 ? 0 : 1) == 0) {
            int step = seedB + 3;
            seedA = step % 128;
            int parity = step % 2;
            length--;
            result[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int step = seedB + 19;
                seedA = step % 128;
                char first;
                char second;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    first = input[i];
                    second = input[i + 1];
                    if ((first == second ? 30 : 89) != 89) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                } else {
                    first = input[i];
                    second = input[i / 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                }
                // Two different chars are replaced together from table5, using the row and column
                // values CharCipher gives for each. A shared column uses the inverse of each row,
                // and a shared row uses the inverse of each column. Otherwise the two columns are
                // swapped between the chars.
                int rowOf = CharCipher.rowOf(first, cipherKey);
                int colOf = CharCipher.colOf(first, cipherKey);
                int rowOf2 = CharCipher.rowOf(second, cipherKey);
                int colOf2 = CharCipher.colOf(second, cipherKey);
                if ((colOf == colOf2 ? 1 : 0) != 0) {
                    int inverse = CharCipher.inverse(rowOf, cipherKey);
                    int inverse2 = CharCipher.inverse(rowOf2, cipherKey);
                    int shifted = CharCipher.shift(inverse, colOf, cipherKey);
                    int shifted2 = CharCipher.shift(inverse2, colOf2, cipherKey);
                    result[i] = table[shifted];
                    result[i + 1] = table[shifted2];
                } else if (rowOf == rowOf2) {
                    int inverse3 = CharCipher.inverse(colOf, cipherKey);
                    int inverse4 = CharCipher.inverse(colOf2, cipherKey);
                    int shifted3 = CharCipher.shift(rowOf, inverse3, cipherKey);
                    int shifted4 = CharCipher.shift(rowOf2, inverse4, cipherKey);
                    result[i] = table[shifted3];
                    result[i + 1] = table[shifted4];
                } else {
                    int shifted5 = CharCipher.shift(rowOf, colOf2, cipherKey);
                    int shifted6 = CharCipher.shift(rowOf2, colOf, cipherKey);
                    result[i] = table[shifted5];
                    result[i + 1] = table[shifted6];
                }
            }
        }
        String decoded = new String(result);
        int step = seedB + 47;
        seedA = step % 128;
        if (step % 2 == 0) {
            try {
                ((MultiplyExpression) null).callSuperHashCode();
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }

    private static int seedA = 1;
    private static int seedB = 0;
    private static final char[] table5 = {'*'};
    /**
     * pivot is the key handed to every CharCipher call in decode.
     */
    private static final char pivot = 1;
}
