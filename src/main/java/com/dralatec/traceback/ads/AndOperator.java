/*
 * Evaluates a logical conjunction of two conditions and reports the operator's text. evaluate
 * resolves the left operand, resolves the right only when the left is truthy, and wraps the
 * combined boolean in a Result. getOperator derives its text by passing a fixed two-char key and a
 * parity-chosen shift to decodeString, which turns key bytes into indices of the one-entry
 * charTable. The static counters offsetA and offsetB are rewritten on every call, so the shift
 * that getOperator picks depends on earlier calls.
 */
package com.dralatec.traceback.ads;

public final class AndOperator extends BinaryNode {
    public AndOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    /**
     * offsetA and offsetB are class-wide counters kept modulo 128; getOperator and decodeString
     * both overwrite them, and their parity selects branches.
     */
    private static int offsetA;
    private static int offsetB;
    private static int shiftKey;
    /**
     * reverseFlag is set true here and not reassigned anywhere in this class, so decodeString
     * takes its key-reversing branch.
     */
    private static boolean reverseFlag;
    private static boolean strideFlag;
    private static char[] charTable;

    static {
        offsetA = 1;
        offsetB = 0;
        shiftKey = 149;
        reverseFlag = true;
        strideFlag = true;
        charTable = new char[]{'»'};
    }

    // Decodes an encoded string through the character table.
    private static String decodeString(int shift, String text, int[] indices, String key) {
        try {
            byte[] keyBytes = null;
            // ISO-8859-1 maps each char below 256 to exactly one byte, so the two-char key from
            // getOperator gives two key bytes and therefore two output chars.
            if (key != null) {
                int counter = offsetA + 125;
                offsetB = counter % 128;
                keyBytes = key.getBytes("ISO-8859-1");
            }

            char[] textChars = (text != null) ? text.toCharArray() : null;

            char[] table = charTable;
            int localShiftKey = shiftKey;
            int index = 0;
            boolean useReverse = reverseFlag;

            // This branch reads keyBytes.length, so it needs a non-null key; text and indices are
            // not read here.
            if (useReverse) {
                int length = keyBytes.length;
                char[] out = new char[length];

                while (index < length) {
                    // Java bytes are signed, so key chars above 127 come out negative before shift
                    // is added to form the table index.
                    out[index] = (char) (table[keyBytes[length - 1 - index] + shift] - localShiftKey);
                    index++;
                    offsetB = (offsetA + 63) % 128;
                }
                return new String(out);
            } else {
                boolean useStride = strideFlag;
                if (useStride) {
                    offsetB = (offsetA + 63) % 128;
                    int length = textChars.length;
                    char[] out = new char[length];

                    while (index < length) {
                        int counter = offsetB + 33;
                        offsetA = counter % 128;

                        if (counter % 2 == 0) {
                            out[index] = (char) (table[textChars[0 + length + index] / shift] / localShiftKey);
                            index += 79;
                        } else {
                            out[index] = (char) (table[textChars[length - 1 - index] - shift] - localShiftKey);
                            ++index;
                        }
                    }
                    return new String(out);
                } else {
                    int length = indices.length;
                    char[] out = new char[length];

                    while (index < length) {
                        out[index] = (char) (table[indices[length - 1 - index] - shift] - localShiftKey);
                        index++;
                        offsetB = (offsetA + 115) % 128;
                    }
                    return new String(out);
                }
            }
        } catch (Throwable var18) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes, is
            // rethrown unchanged through sneakyThrow rather than wrapped.
            throw sneakyThrow(var18);
        }
    }

    @Override
    public final String getOperator() {
        // The parity of counter picks a shift of 127 or 60, and intern makes repeated calls return
        // one shared String instance.
        int counter = offsetB + 53;
        offsetA = counter % 128;
        return decodeString(counter % 2 != 0 ? 127 : 60, null, null, "\u0081\u0081").intern();
    }

    @Override
    public final Result evaluate(final VariableScope context2, final Session session) {
        // && short-circuits, so when the left side is falsy the right condition is never resolved
        // and its side effects or errors do not happen.
        return new Result(getLeft().resolve(context2, session).isTruthy() && getRight().resolve(context2, session).isTruthy());
    }

    /**
     * The cast to T is unchecked under erasure, so a checked throwable escapes as-is; the declared
     * return type lets callers write throw sneakyThrow(e) without a return after it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
