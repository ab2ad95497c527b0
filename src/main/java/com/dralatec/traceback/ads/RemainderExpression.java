/*
 * Computes the remainder of two numeric operands, picking Double, Long or Integer from the operand
 * types as MultiplyExpression does for products. getOperator rebuilds its text through decode,
 * which shifts, rotates and reverses chars. The static counters seedA and seedB are shared, and
 * only their parity steers branches.
 */
package com.dralatec.traceback.ads;

public final class RemainderExpression extends NumericOperator {
    public RemainderExpression(final Condition left, final Condition right, final SourceLocation segment) {
        super(left, right, segment);
    }

    // Decodes an obfuscated literal: shifts each char, then optionally rotates and reverses.
    private static String decode(int rotation, boolean reverse, int addend, String str, int length) {
        Object source = str;
        int step = seedA + 53;
        seedB = step % 128;
        if (step % 2 != 0) {
            try {
                ((RemainderExpression) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (str != null) {
                source = str.toCharArray();
            }
        } else if (str != null) {
            source = str.toCharArray();
        }
        char[] input = (char[]) source;
        // result is sized by length, and the loop reads input[0] through input[length - 1], so str
        // must hold at least length chars.
        char[] result = new char[length];
        int loopStep = seedB + 5;
        seedA = loopStep % 128;
        int loopParity = loopStep % 2;
        // Each char has addend added and offset5 (108) taken away, with char arithmetic wrapping
        // modulo 65536. An addend of 145 therefore adds a net 37.
        for (int i = 0; i < length; i++) {
            result[i] = (char) (input[i] + addend);
            result[i] -= offset5;
        }
        if ((rotation > 0 ? 0 : 1) == 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Left rotation, so for length 4 and rotation 1, abcd becomes bcda.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if ((reverse ? 1 : 0) != 0) {
            char[] reversed = new char[length];
            int i = 0;
            while ((i < length ? 0 : 1) != 1) {
                int innerStep = seedB + 75;
                seedA = innerStep % 128;
                if (innerStep % 2 == 0) {
                    reversed[i] = result[(length >>> i) / 1];
                    i += 89;
                    continue;
                }
                reversed[i] = result[length - i - 1];
                i++;
            }
            int endStep = seedB + 91;
            seedA = endStep % 128;
            int endParity = endStep % 2;
            result = reversed;
        }
        return new String(result);
    }

    @Override
    public final String getOperator() {
        int step = seedA + 13;
        seedB = step % 128;
        // An even step calls decode with rotation 1 and addend 145; the starting seedA of 1 gives
        // step 14, which is even. An odd step uses rotation 0 and addend 28656. On a single char,
        // a rotation of 1 moves nothing.
        return ((step % 2 != 0 ? 25 : 91) != 25 ? decode(1, true, 145, "\0", 1) : decode(0, true, 28656, "\0", 1)).intern();
    }

    @Override
    public final Number compute(final Number left, final Number right) {
        // Breaking out of nonDouble skips the integral cases and lands on the double remainder
        // below.
        nonDouble: {
            if (!(left instanceof Double)) {
                int base = seedB;
                int step = base + 19;
                seedA = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 0 : 1) != 0) {
                    if (right instanceof Double) {
                        break nonDouble;
                    }
                } else {
                    boolean rightIsDouble = right instanceof Double;
                    int keepIntegral;
                    try {
                        int trap = ((Object[]) null).length;
                        keepIntegral = rightIsDouble ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (keepIntegral == 0) {
                        break nonDouble;
                    }
                }
                if (!(left instanceof Long)) {
                    base += 7;
                    seedA = base % 128;
                    if (base % 2 == 0) {
                        boolean rightIsLong = right instanceof Long;
                        int useLong;
                        try {
                            ((RemainderExpression) null).callSuperHashCode();
                            useLong = rightIsLong ? 1 : zero;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (useLong == 0) {
                            // The int remainder takes the sign of the dividend, so -7 % 3 gives
                            // -1. A zero divisor throws ArithmeticException.
                            return Integer.valueOf(left.intValue() % right.intValue());
                        }
                    } else if ((right instanceof Long ? 1 : zero) == 0) {
                        return Integer.valueOf(left.intValue() % right.intValue());
                    }
                }
                // Reached when either operand is a Long. A zero divisor here also throws
                // ArithmeticException.
                Long longResult = left.longValue() % right.longValue();
                int endStep = seedA + 43;
                seedB = endStep % 128;
                int endParity = endStep % 2;
                return longResult;
            }
        }
        // Reached when either operand is a Double. A floating remainder does not throw on a zero
        // divisor but yields NaN, and 5.5 % 2 gives 1.5.
        Double doubleResult = left.doubleValue() % right.doubleValue();
        int step = seedB + 119;
        seedA = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return doubleResult;
            } catch (Throwable e) {
                throw e;
            }
        }
        return doubleResult;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }

    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * offset5 is subtracted from every shifted char in decode.
     */
    private static final int offset5 = 108;
}
