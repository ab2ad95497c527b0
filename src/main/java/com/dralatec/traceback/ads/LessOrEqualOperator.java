package com.dralatec.traceback.ads;

public final class LessOrEqualOperator extends NumericComparisonOperator {
    public LessOrEqualOperator(final Condition left, final Condition right, final SourceLocation segment) {
        super(left, right, segment);
    }

    // Decodes an obfuscated literal by substituting character pairs through table3.
    private static String decode(byte shift, String str, int length) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] table = table3;
        char cipherKey = key;
        char[] result = new char[length];
        if ((length % 2 != 0 ? 62 : 97) == 62) {
            int step = seedA + 7;
            seedB = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                length--;
                result[length] = (char) (charArray[length] - shift);
            } else {
                length += 30;
                result[length] = (char) (charArray[length] >> shift);
            }
        }
        if ((length > 1 ? 0 : 1) != 1) {
            int step = seedB + 47;
            seedA = step % 128;
            int parity = step % 2;
            for (int i = 0; i < length; i += 2) {
                char first = charArray[i];
                int next = i + 1;
                char second = charArray[next];
                if ((first == second ? 57 : 74) != 74) {
                    result[i] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int rowOf = CharCipher.rowOf(first, cipherKey);
                    int colOf = CharCipher.colOf(first, cipherKey);
                    int rowOf2 = CharCipher.rowOf(second, cipherKey);
                    int colOf2 = CharCipher.colOf(second, cipherKey);
                    if (colOf == colOf2) {
                        int innerStep = seedB + 107;
                        seedA = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int inverse = CharCipher.inverse(rowOf, cipherKey);
                        int inverse2 = CharCipher.inverse(rowOf2, cipherKey);
                        result[i] = table[CharCipher.shift(inverse, colOf, cipherKey)];
                        result[next] = table[CharCipher.shift(inverse2, colOf2, cipherKey)];
                    } else if ((rowOf == rowOf2 ? 0 : 1) != 1) {
                        int innerStep = seedB + 77;
                        seedA = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int inverse3 = CharCipher.inverse(colOf, cipherKey);
                        int inverse4 = CharCipher.inverse(colOf2, cipherKey);
                        result[i] = table[CharCipher.shift(rowOf, inverse3, cipherKey)];
                        result[next] = table[CharCipher.shift(rowOf2, inverse4, cipherKey)];
                    } else {
                        result[i] = table[CharCipher.shift(rowOf, colOf2, cipherKey)];
                        result[next] = table[CharCipher.shift(rowOf2, colOf, cipherKey)];
                    }
                }
            }
        }
        return new String(result);
    }

    @Override
    public final String getOperator() {
        int step = seedB + 77;
        seedA = step % 128;
        int length = 2;
        int shift;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            shift = 106;
            length = 4;
        } else {
            shift = 11;
        }
        return decode((byte) shift, "\u0001\0", length).intern();
    }

    @Override
    final boolean matchesOrdering(final int comparisonResult) {
        boolean result = false;
        if ((comparisonResult <= 0 ? 0 : 1) != 0) {
            int step = seedB + 77;
            seedA = step % 128;
            int parity = step % 2;
            return false;
        }
        int step = seedB + 111;
        seedA = step % 128;
        return (step % 2 == 0 ? 0 : 1) == 1 ? true : result;
    }

    private static int seedA = 1;
    private static int seedB = 0;
    private static final char[] table3 = {'<', '=', '>', '?'};
    private static final char key = 2;
}
