/*
 * Divides two numbers for an arithmetic node, choosing the result type from the operand types:
 * double if either is a Double, int if neither is Long, and long otherwise. getOperator gets its
 * text from unscramblePairs, which deciphers the input two chars at a time with TeaCipher and four
 * fixed key chars, then uses the first deciphered char as the length of the text that follows. The
 * static counters stateA2 and stateB2 are rewritten on every call, and their parity picks a branch
 * in unscramblePairs.
 */
package com.dralatec.traceback.ads;

public final class DivideOperator extends NumericOperator {
    public DivideOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    private static char keyChar1;
    private static char keyChar2;
    private static char keyChar3;
    private static char keyChar4;
    private static int stateA2;
    private static int stateB2;
    
    static {
        stateA2 = 1;
        keyChar1 = '\u45b0';
        keyChar2 = '\u8a4d';
        keyChar3 = '\u0474';
        stateB2 = 0;
        keyChar4 = '\ubd06';
    }

    // Decodes the string two characters at a time; the first decoded char holds the length.
    private static String unscramblePairs(String param0) {
        char[] data = null;
        // A null input leaves data null, so data.length below throws.
        if (param0 != null) {
            int counter = stateB2 + 33;
            stateA2 = counter % 128;
            data = param0.toCharArray();
            if (counter % 2 == 0) {
                // always throws NullPointerException
                ((DivideOperator) null).superHashCode();
            }
        }

        char[] result = new char[data.length];
        char[] block = new char[2];

        int i = 0;
        // Each pass reads data[i + 1], so the input must have an even length.
        while (i < data.length) {
            block[0] = data[i];
            block[1] = data[i + 1];
            TeaCipher.decipher(block, keyChar2, keyChar3, keyChar1, keyChar4);
            result[i] = block[0];
            result[i + 1] = block[1];
            i += 2;
            stateA2 = (stateB2 + 83) % 128;
        }

        // result[0] is a length, not text: the returned string is the sentinel chars starting at
        // index 1, so sentinel must not exceed data.length - 1.
        char sentinel = result[0];
        return new String(result, 1, sentinel);
    }

    @Override
    public final String getOperator() {
        stateB2 = (stateA2 + 5) % 128;
        String operator = unscramblePairs("\u1473\ub24b").intern();
        stateB2 = (stateA2 + 1) % 128;
        return operator;
    }

    @Override
    public final Number compute(final Number left, final Number right) {
        stateB2 = (stateA2 + 31) % 128;

        // With a Double on either side, division by zero gives Infinity or NaN instead of
        // throwing.
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() / right.doubleValue();
        }

        // Float, Short or BigDecimal operands also take the int path, so 7.5f / 2 becomes 7 / 2 =
        // 3; a zero int or long divisor throws ArithmeticException.
        if (!(left instanceof Long)) {
            stateA2 = (stateB2 + 111) % 128;
            if (!(right instanceof Long)) {
                // Only reached when neither side is Long; Integer 7 with Long 2 falls through to
                // the long division and gives 3L.
                Integer quotient = left.intValue() / right.intValue();
                stateB2 = (stateA2 + 7) % 128;
                return quotient;
            }
        }

        return left.longValue() / right.longValue();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
