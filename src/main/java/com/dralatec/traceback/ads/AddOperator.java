/*
 * Addition node: evaluate resolves both operands against the same scope and session, then either
 * joins them as text or adds them as numbers, widening among int, long and double. getOperator
 * gets its symbol from decode, which unpacks int arrays through BlockCipher. Both paths share the
 * static seed and cursor counters.
 */
package com.dralatec.traceback.ads;

public final class AddOperator extends BinaryNode {
    private static int seed = 1;
    private static int cursor;
    private static int[] cipherKey = {};

    public AddOperator(Condition left, Condition right, SourceLocation segment) {
        super(left, right, segment);
    }

    // Decodes an obfuscated string literal stored as packed ints.
    private static String decode(int[] data, int length) {
        int step = cursor + 91;
        seed = step % 128;
        char[] block;
        char[] output;
        Object key;
        if (step % 2 != 0) {
            block = new char[4];
            output = new char[data.length << 1];
            key = cipherKey.clone();
        } else {
            block = new char[3];
            output = new char[data.length % 0];
            key = cipherKey.clone();
        }
        int[] keyCopy = (int[]) key;
        // Each pass splits two ints into their high and low 16-bit halves and runs those four
        // chars through BlockCipher.cryptBlock with a copy of cipherKey.
        for (int index = 0; index < data.length; index += 2) {
            int branch = seed + 77;
            cursor = branch % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int nextIndex = index + 1;
            block[2] = (char) (data[nextIndex] >> 16);
            block[3] = (char) data[nextIndex];
            BlockCipher.cryptBlock(block, keyCopy, false);
            // Ints 0 and 1 fill chars 0 to 3, and ints 2 and 3 fill chars 4 to 7.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // Only the first length chars are kept, so getOperator decodes two ints into four chars
        // but keeps at most one of them.
        return new String(output, 0, length);
    }

    @Override
    public final String getOperator() {
        int step = cursor + 71;
        seed = step % 128;
        return (step % 2 != 0 ? decode(new int[]{1952381845, -1659767975}, 1)
                : decode(new int[]{1952381845, -1659767975}, 0)).intern();
    }

    @Override
    public final Result evaluate(VariableScope scope, Session session) {
        int step = cursor + 35;
        seed = step % 128;
        Result left = getLeft().resolve(scope, session);
        Result right = getRight().resolve(scope, session);
        // If either side is a String, both values are joined as text through StringBuilder, so "a"
        // plus 1 gives "a1" and a null value appears as "null".
        if (left.getValue() instanceof String || right.getValue() instanceof String) {
            Result concatenated = new Result(new StringBuilder("").append(left.getValue()).append(right.getValue()).toString());
            int next = cursor + 3;
            seed = next % 128;
            return concatenated;
        }
        Number leftNumber = left.getNumber();
        Number rightNumber = right.getNumber();
        // Any Double gives a double sum; otherwise any Long gives a long sum, so Integer 2 plus
        // Long 3 reaches the long add and yields 5. Two non-Long values use an int sum, which
        // wraps on overflow.
        if (!(leftNumber instanceof Double) && !(rightNumber instanceof Double)) {
            if (!(leftNumber instanceof Long)) {
                int branch = seed + 61;
                cursor = branch % 128;
                boolean rightIsLong = rightNumber instanceof Long;
                if (branch % 2 != 0) {
                    int fail = 83 / 0;
                }
                if (!rightIsLong) {
                    return new Result(leftNumber.intValue() + rightNumber.intValue());
                }
            }
            return new Result(leftNumber.longValue() + rightNumber.longValue());
        }
        return new Result(leftNumber.doubleValue() + rightNumber.doubleValue());
    }
}
