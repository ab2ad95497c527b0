/*
 * Base for ordering comparisons that require numbers. ComparisonOperator passes BigDecimal
 * comparison results to subclasses; when an operand fails to parse, matchesValues here throws a
 * RuntimeException whose message joins two decrypted pieces with the left and right values.
 * decrypt builds each piece from byteTable deltas, and the static counters stateA4 and stateB are
 * rewritten along the way, with their parity choosing between index formulas.
 */
package com.dralatec.traceback.ads;

public abstract class NumericComparisonOperator extends ComparisonOperator {
    public NumericComparisonOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    private static int stateA4;
    private static int stateB;
    private static int shiftAmount;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int offsetKey;
    private static int addKey;

    static {
        stateA4 = 1;
        stateB = 0;
        shiftAmount = 103;

        byteTable = new byte[]{
                (byte) 168, (byte) 140, (byte) 196, (byte) 38, (byte) 198, (byte) 52,
                (byte) 201, (byte) 59, (byte) 116, (byte) 155, (byte) 50, (byte) 54,
                (byte) 55, (byte) 58, (byte) 41, (byte) 158, (byte) 35, (byte) 105,
                (byte) 146, (byte) 222
        };

        offsetKey = -902003979;
        addKey = 1354067787;
    }

    // Builds a string by accumulating table deltas onto a start character.
    private static String decrypt(byte mask, int start, int length, int position, short initial) {
        StringBuilder sb = new StringBuilder();

        // currentByte is the number of chars to produce: length plus shiftAmount. matchesValues
        // passes -104, so -104 + 103 = -1 and the count is read from the table instead.
        int currentByte = length + shiftAmount;
        boolean isNegative1 = (currentByte == -1);

        if (isNegative1) {
            if (byteTable != null) {
                int counter = stateA4 + 109;
                stateB = counter % 128;
                // Callers pass positions that cancel offsetKey, so offsetKey + position lands
                // inside the table: -902003979 + 902003979 = 0.
                currentByte = (byte) (counter % 2 != 0
                        ? byteTable[position % offsetKey] % shiftAmount
                        : byteTable[offsetKey + position] + shiftAmount);
            } else {
                currentByte = (short) (shortTable[offsetKey + position] + shiftAmount);
                stateA4 = (stateB + 23) % 128;
            }
        }

        // A count of zero or less returns an empty string.
        if (currentByte > 0) {
            int counter = stateA4 + 91;
            stateB = counter % 128;

            int startIdx;

            if (counter % 2 != 0) {
                startIdx = ((position * currentByte) << 3 >>> offsetKey) + (isNegative1 ? 1 : 0);
            } else {
                startIdx = (position + currentByte - 2) + offsetKey + (isNegative1 ? 1 : 0);
            }

            // The first char is start + addKey cut to 16 bits; each later char builds on the one
            // before it.
            char prevChar = (char) (start + addKey);
            sb.append(prevChar);

            int currentIdx = startIdx;
            char prevCharValue = prevChar;

            int i = 1;
            // The first char is already appended, so the loop adds currentByte - 1 more, walking
            // currentIdx downward through the table.
            while (!(i >= currentByte)) {
                if (byteTable != null) {
                    // The cast binds before ^, so the byte sum is narrowed first, then XORed with
                    // mask; += then narrows the total back to char.
                    prevCharValue += (byte) (byteTable[currentIdx--] + initial) ^ mask;
                } else {
                    prevCharValue += (short) (shortTable[currentIdx--] + initial) ^ mask;
                    stateB = (stateA4 + 105) % 128;
                }

                sb.append(prevCharValue);
                i++;
            }
        }

        return sb.toString();
    }

    @Override
    final boolean matchesValues(final Object left, final Object right) {
        // Non-numeric operands abort evaluation with an exception instead of producing false.
        throw new RuntimeException(new StringBuilder()
                .append(decrypt((byte) 55, -1354067720, -104, 902003979, (short) 0).intern())
                .append(left)
                .append(decrypt((byte) -97, -1354067755, -104, 902003994, (short) 0).intern())
                .append(right)
                .toString());
    }
}
