/*
 * Accepts a comparison when the left operand orders at or above the right. For non-numeric
 * operands it relies on NumericComparisonOperator, which throws instead. getOperator gets its text
 * from decodeWords, which splits a fixed pair of ints into four chars, runs them through
 * BlockCipher.cryptBlock with a copy of intTable, and keeps 2 or 3 chars depending on counter
 * parity. stateA7 and stateB6 are static counters that each method rewrites.
 */
package com.dralatec.traceback.ads;

public final class GreaterOrEqualOperator extends NumericComparisonOperator {
    public GreaterOrEqualOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    private static int stateA7;
    private static int stateB6;
    private static int[] intTable;

    static {
        stateA7 = 0;
        stateB6 = 1;
        intTable = new int[]{
                2009268988, -2129374101, -1636017877, 1001470175,
                -115249979, 1377541194, -1685318767, -1300376925,
                -1150356153, -1235512837, 1529244902, 855025875,
                1605026185, -78563100, 733417367, -2029648570,
                -20768091, -454344707
        };
    }

    @Override
    public final String getOperator() {
        int counter = stateA7 + 45;
        stateB6 = counter % 128;
        return (counter % 2 == 0 ? decodeWords(new int[]{-1719021308, 1407789438}, 3) : decodeWords(new int[]{-1719021308, 1407789438}, 2)).intern();
    }

    @Override
    final boolean matchesOrdering(final int ordering) {
        int counter = stateA7 + 95;
        stateB6 = counter % 128;
        if (counter % 2 == 0) {
            // always throws NullPointerException
            ((GreaterOrEqualOperator) null).superHashCode();
        }
        // compareTo gives negative, zero or positive; anything that is not negative passes, so
        // equal values match.
        if (ordering < 0) {
            return false;
        }
        stateB6 = (stateA7 + 113) % 128;
        return true;
    }

    // Splits each pair of ints into four chars and runs them through the block cipher.
    private static String decodeWords(int[] intArray, final int param1) {
        char[] a;
        char[] b;
        int counter = stateB6 + 123;
        stateA7 = counter % 128;

        int i;
        if (counter % 2 != 0) {
            a = new char[3];
            b = new char[intArray.length - 0];
            i = 1;
        } else {
            // Each int yields two 16-bit chars, so the output buffer is twice the input length.
            a = new char[4];
            b = new char[intArray.length << 1];
            i = 0;
        }

        // cryptBlock gets a clone, so any change it makes to the table stays in this copy and the
        // next call starts from the same values.
        final int[] intTable = (int[]) GreaterOrEqualOperator.intTable.clone();
        while ((i < intArray.length) == true) {
            // An int is split into its high and low halves: 0x00410042 gives the chars 0x0041 and
            // 0x0042.
            a[0] = (char) (intArray[i] >> 16);
            a[1] = (char) intArray[i];
            a[2] = (char) (intArray[i + 1] >> 16);
            a[3] = (char) intArray[i + 1];
            BlockCipher.cryptBlock(a, intTable, false);
            final int n = i << 1;
            b[n] = a[0];
            b[n + 1] = a[1];
            b[n + 2] = a[2];
            b[n + 3] = a[3];
            i += 2;

            stateA7 = (stateB6 + 119) % 128;
        }

        // param1 sets how many chars are returned and must not exceed b.length.
        return new String(b, 0, param1);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
