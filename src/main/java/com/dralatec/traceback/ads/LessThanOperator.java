package com.dralatec.traceback.ads;

public final class LessThanOperator extends NumericComparisonOperator {
    public LessThanOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    private static int charShift;
    private static int stateA5;
    private static int stateB4;

    static {
        charShift = 76;
        stateA5 = 1;
        stateB4 = 0;
    }

    @Override
    public final String getOperator() {
        stateB4 = (stateA5 + 115) % 128;
        String operator = transformString(1, false, 136, "\u0000", 1).intern();
        int counter = stateB4 + 69;
        stateA5 = counter % 128;
        if (counter % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return operator;
    }

    @Override
    final boolean matchesOrdering(final int value) {
        if (value >= 0) {
            int counter = stateA5 + 93;
            stateB4 = counter % 128;
            if (counter % 2 != 0) {
                // always throws ArithmeticException
                int quotient = 10 / 0;
            }
            return false;
        }
        stateA5 = (stateB4 + 1) % 128;
        return true;
    }

    // Shifts each char, rotates the result left by "shift" and optionally reverses it.
    private static String transformString(int shift, boolean reverse, int initialValue, String data, int dataCount) {
        stateA5 = (stateB4 + 43) % 128;
        char[] inputArray = (data != null) ? data.toCharArray() : null;
        char[] outputArray = new char[dataCount];

        int i = 0;
        while (!(i < dataCount) == false) {
            outputArray[i] = (char) (inputArray[i] + initialValue);
            outputArray[i] -= charShift;
            ++i;
        }

        if (shift > 0) {
            stateA5 = (stateB4 + 9) % 128;
            char[] tempArray = new char[dataCount];
            System.arraycopy(outputArray, 0, tempArray, 0, dataCount);
            System.arraycopy(tempArray, 0, outputArray, dataCount - shift, shift);
            System.arraycopy(tempArray, shift, outputArray, 0, dataCount - shift);
        }

        if (reverse == true) {
            stateA5 = (stateB4 + 35) % 128;

            char[] reversed = new char[dataCount];

            stateB4 = (stateA5 + 37) % 128;

            i = 0;
            while (!(i < dataCount) == false) {
                reversed[i] = outputArray[dataCount - i - 1];
                ++i;
            }

            outputArray = reversed;
        }

        return new String(outputArray);
    }
}
