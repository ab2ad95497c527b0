/*
 * Logical OR node. evaluate resolves the left child and, through Java's short-circuit ||, resolves
 * the right child only when the left is falsy, then returns a boolean Result. getOperator rebuilds
 * its operator text by deciphering a literal through TeaCipher two chars at a time.
 */
package com.dralatec.traceback.ads;

public final class OrCondition extends BinaryNode {
    public OrCondition(final Condition left, final Condition right, final SourceLocation segment) {
        super(left, right, segment);
    }

    // Deciphers the literal two chars at a time; the first decoded char holds the length.
    private static String decode(String encrypted) {
        int step = seedB + 57;
        seedA = step % 128;
        int parity = step % 2;
        char[] input = (encrypted != null ? 53 : 38) != 38 ? encrypted.toCharArray() : null;
        // Pairs are read as input[i] and input[i + 1], so the literal needs an even char count or
        // the read overruns the array.
        char[] output = new char[input.length];
        char[] block = new char[2];
        for (int i = 0; (i < input.length ? 92 : 84) != 84; i += 2) {
            int innerStep = seedA + 39;
            seedB = innerStep % 128;
            int innerParity = innerStep % 2;
            block[0] = input[i];
            int next = i + 1;
            block[1] = input[next];
            TeaCipher.decipher(block, key4, key2, key1, key3);
            output[i] = block[0];
            output[next] = block[1];
        }
        char messageLength = output[0];
        // The count must not exceed output.length - 1, or the String constructor throws
        // StringIndexOutOfBoundsException.
        return new String(output, 1, messageLength);
    }

    @Override
    public final String getOperator() {
        int step = seedB + 91;
        seedA = step % 128;
        String operator;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            operator = decode("\u3e77\u4266\u9d4f\u4976").intern();
        } else {
            operator = decode("\u3e77\u4266\u9d4f\u4976").intern();
            try {
                int trap = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return operator;
    }

    @Override
    public final Result evaluate(final VariableScope context, final Session session) {
        // A right side whose resolve has side effects is skipped whenever the left is truthy.
        return new Result(this.getLeft().resolve(context, session).isTruthy() || this.getRight().resolve(context, session).isTruthy());
    }

    private static int seedA = 1;
    private static int seedB = 0;
    private static final char key1 = 65248;
    private static final char key2 = 27651;
    private static final char key3 = 13561;
    private static final char key4 = 25219;
}
