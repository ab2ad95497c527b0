/*
 * Represents logical negation of one sub-condition. evaluate resolves the operand in the given
 * scope and session and wraps the inverse of its truthiness. toString puts a decoded prefix before
 * the operand's own text. decode builds that prefix from a slice of table through optional flag
 * chaining, rotation, reversal and subtraction, applied in that order. The static counters seedA
 * and seedB are shared, and only their parity steers branches.
 */
package com.dralatec.traceback.ads;

public final class NotExpression extends Condition {
    public NotExpression(final Condition value, final SourceLocation segment) {
        super(segment);
        this.operand = value;
    }

    // Decodes a literal from a slice of the table; params are start, length, subtrahend and rotation.
    private static String decode(boolean reverse, int[] params, String str) {
        try {
            Object source = str;
            int step = seedB + 63;
            seedA = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity == 0) {
                try {
                    ((NotExpression) null).callSuperHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (str != null) {
                    source = str.getBytes("ISO-8859-1");
                }
            } else if ((str != null ? 1 : 0) == 1) {
                source = str.getBytes("ISO-8859-1");
            }
            // The ISO-8859-1 bytes of str act as per-character flags. When str is null, no flags
            // are applied.
            byte[] flags = (byte[]) source;
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] alphabet = table;
            char[] chars = new char[length];
            // Copies length chars of table starting at start, so start + length must fit in table
            // or System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(alphabet, start, chars, 0, length);
            if ((flags != null ? 1 : 69) == 1) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    if ((flags[i] == 1 ? 88 : 40) != 40) {
                        int innerStep = seedA + 49;
                        seedB = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // Each char becomes twice its value, plus one when its flag is 1, minus
                        // the previously decoded char. For chars 5 and 9 with flags 0 and 1, this
                        // gives 10, then 18 + 1 - 10 = 9.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                        int innerStep = seedA + 45;
                        seedB = innerStep % 128;
                        int innerParity = innerStep % 2;
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation, so for length 5 and rotation 2, abcde becomes cdeab. A
                // rotation above length makes split negative, and arraycopy then throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                int i = 0;
                while (i < length) {
                    int innerStep = seedB + 41;
                    seedA = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        reversed[i] = chars[length / i >>> 1];
                        i += 43;
                        continue;
                    }
                    reversed[i] = chars[length - i - 1];
                    i++;
                }
                chars = reversed;
            }
            if ((subtrahend > 0 ? 0 : 1) != 1) {
                int innerStep = seedB + 1;
                seedA = innerStep % 128;
                int innerParity = innerStep % 2;
                for (; index < length; index++) {
                    // Char subtraction wraps modulo 65536, so a char smaller than the subtrahend
                    // turns into a large value rather than failing.
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        // These params give start 0, length 1, subtrahend 98 and rotation 1, and str is null so no
        // flags apply. One table char is copied, and a rotation of 1 leaves a single char in
        // place.
        String text = new StringBuilder().append(decode(true, new int[]{0, 1, 98, 1}, null).intern()).append(this.operand).toString();
        int step = seedA + 57;
        seedB = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final Result evaluate(final VariableScope context, final Session session) {
        // The result is always a boolean Result holding the negated truthiness of the operand.
        return new Result(!this.operand.resolve(context, session).isTruthy());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }

    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * The negated sub-condition, fixed at construction and resolved again on each evaluate.
     */
    private final Condition operand;
    private static final char[] table = {'\u0083'};
}
