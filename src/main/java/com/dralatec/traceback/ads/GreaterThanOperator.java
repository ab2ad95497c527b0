/*
 * Implements the greater-than test for numeric comparisons. matchesOrdering turns a comparison
 * result into a yes-or-no answer, and getOperator rebuilds the operator text at call time through
 * decode. The static counters seedA and seedB are shared by every instance and rewritten on each
 * call. Only their parity steers which branch runs, so branch choices depend on the sequence of
 * earlier calls.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanOperator extends NumericComparisonOperator {
    public GreaterThanOperator(final Condition left, final Condition right, final SourceLocation segment) {
        super(left, right, segment);
    }

    @Override
    public final String getOperator() {
        // The parity of step picks the offset passed to decode: an even step gives 25 and an odd
        // step gives 127. With seedB at its starting 0, step is 53, so offset 127 is used.
        int step = seedB + 53;
        seedA = step % 128;
        return decode((step % 2 == 0 ? 62 : 44) != 62 ? 127 : 25, null, null, "\u0081").intern();
    }

    @Override
    final boolean matchesOrdering(final int comparisonResult) {
        // A positive comparison result returns true at once. For zero or a negative result, the
        // parity of seedB plus 63 picks the path, and an odd sum returns false.
        int base = seedB;
        int step = base + 69;
        seedA = step % 128;
        int parity = step % 2;
        if ((comparisonResult > 0 ? 99 : 91) != 91) {
            return true;
        }
        base += 63;
        seedA = base % 128;
        if ((base % 2 == 0 ? 1 : 0) != 1) {
            return false;
        }
        try {
            int trap = 42 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated literal by looking each code up in table4.
    private static String decode(int offset, String str, int[] codes, String encoded) {
        try {
            int step = seedA + 9;
            seedB = step % 128;
            int parity = step % 2;
            // ISO-8859-1 maps each char up to U+00FF to a single byte. Java bytes are signed, so
            // chars above U+007F give negative values that the added offset has to lift into the
            // bounds of table.
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] chars = str != null ? str.toCharArray() : null;
            char[] table = table4;
            int shift = offset4;
            boolean useBytes = enabledB;
            int index = 0;
            // enabledB starts true and this class never assigns it, so this byte path runs. Output
            // position i takes the byte at length - 1 - i, which reverses the text, and each
            // looked-up table entry has shift (offset4, 40) subtracted.
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                int loopStep = seedA + 47;
                seedB = loopStep % 128;
                int loopParity = loopStep % 2;
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    int innerStep = seedA + 93;
                    seedB = innerStep % 128;
                    int innerParity = innerStep % 2;
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                String decoded = new String(result);
                int endStep = seedB + 7;
                seedA = endStep % 128;
                int endParity = endStep % 2;
                return decoded;
            }
            if (enabledA) {
                int length = chars.length;
                char[] result = new char[length];
                int i = 0;
                while ((i < length ? 1 : 0) != 0) {
                    int innerStep = seedB + 95;
                    seedA = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        result[i] = (char) (table[chars[length << 0 >> i] >> offset] * shift);
                        i += 4;
                        continue;
                    }
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                    i++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                index++;
                int innerStep = seedB + 11;
                seedA = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            return new String(result);
        } catch (Throwable undeclared) {
            // Passes any checked exception out of decode without a throws clause, such as the
            // UnsupportedEncodingException that getBytes declares.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static boolean enabledA = true;
    private static boolean enabledB = true;
    private static int seedA = 1;
    private static int seedB = 0;
    private static int offset4 = 40;
    private static final char[] table4 = {'f'};
}
