/*
 * Subtracts two numbers for an arithmetic node, returning a double when a Double is involved, int
 * when neither side is Long, and long otherwise. getOperator gets its text from decodeChars, which
 * treats the first char of a fixed constant as a key and XORs each later char with its index times
 * the key and seedLong. stateA6 and stateB5 are static counters that each method rewrites, and
 * their parity selects branches.
 */
package com.dralatec.traceback.ads;

public final class SubtractOperator extends NumericOperator {
    public SubtractOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    private static int stateA6;
    private static int stateB5;
    private static long seedLong;

    static {
        seedLong = -335745353756496459L;
        stateA6 = 0;
        stateB5 = 1;
    }

    @Override
    public final String getOperator() {
        int counter = stateB5 + 49;
        stateA6 = counter % 128;
        String operator = decodeChars("\u2573\u08eb").intern();
        if (counter % 2 != 0) {
            // always throws NullPointerException
            ((SubtractOperator) null).superHashCode();
        }
        return operator;
    }

    @Override
    public final Number compute(final Number left, final Number right) {
        stateA6 = (stateB5 + 35) % 128;

        if (!(left instanceof Double)) {
            int counter = stateA6 + 3;
            stateB5 = counter % 128;
            if (counter % 2 == 0) {
                boolean rightIsDouble = right instanceof Double;
                // always throws ArithmeticException
                int quotient = 0 / 0;
                if (rightIsDouble) {
                    return left.doubleValue() - right.doubleValue();
                }
            } else if (right instanceof Double) {
                return left.doubleValue() - right.doubleValue();
            }

            if (!(left instanceof Long)) {
                boolean rightIsLong = right instanceof Long;
                if (!rightIsLong) {
                    // int subtraction wraps on overflow: Integer.MIN_VALUE - 1 gives
                    // Integer.MAX_VALUE. Float or Short operands also land here and are truncated
                    // by intValue.
                    return left.intValue() - right.intValue();
                }
            }

            // Reached when either side is Long and neither is Double; the other side is widened,
            // and long subtraction also wraps on overflow.
            return left.longValue() - right.longValue();
        }

        // A Double on the left makes the result a double whatever the right operand's type.
        return left.doubleValue() - right.doubleValue();
    }

    // First char is the key; each following char is XORed with its index times the key and the seed.
    private static String decodeChars(final String param0) {
        char[] data = null;
        int counter = stateA6 + 121;
        stateB5 = counter % 128;

        if (counter % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        // A null input leaves data null, so data[0] below throws.
        if (param0 != null) {
            data = param0.toCharArray();
        }

        // The key char is dropped from the output, so the result is one shorter than the input:
        // the two-char constant in getOperator yields one char.
        char initVal = data[0];
        char[] result = new char[data.length - 1];

        int i = 1;
        while ((i < data.length) == true) {
            stateB5 = (stateA6 + 31) % 128;

            // i * initVal is an int, data[i] is XORed with it and then with the long seed, and the
            // char cast keeps only the low 16 bits.
            result[i - 1] = (char) (data[i] ^ i * initVal ^ seedLong);
            i++;
        }

        String decoded = new String(result);
        stateA6 = (stateB5 + 21) % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
