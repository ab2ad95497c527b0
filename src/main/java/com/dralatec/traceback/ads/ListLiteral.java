package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a list literal: its items evaluate into a list.
 *
 */
public final class ListLiteral extends Condition {
    // Branch counters that steer the guard checks below.
    private static int flowCounterNext = 1;
    private static int flowCounter;
    private static char[] cipherChars = {'\u00cb', '.'};

    private Condition[] items;

    /**
     * Constructs a new {@code ListLiteral}
     *
     * @param items   a list of expressions
     * @param context the location of this expression in the source.
     */
    public ListLiteral(List<Condition> items, SourceLocation context) {
        super(context);
        this.items = new Condition[items.size()];
        items.toArray(this.items);
    }

    /**
     * Determines whether the given object is this instance or whether it is a copy of this instance.
     *
     * @param other the reference object with which to compare.
     * @return {@code true} if {@code other} is a copy of this expression.
     */
    @Override
    public final boolean equals(Object other) {
        int i = flowCounter + 83;
        flowCounterNext = i % 128;
        if (this != other) {
            if (other != null) {
                if (ListLiteral.class == other.getClass()) {
                    boolean equals = Arrays.equals(this.items, ((ListLiteral) other).items);
                    int i2 = flowCounter + 115;
                    flowCounterNext = i2 % 128;
                    return equals;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Generates a hash code for the receiver.
     *
     * @return {@code int} a hash code for the receiver
     */
    @Override
    public final int hashCode() {
        int i = flowCounterNext + 67;
        flowCounter = i % 128;
        int iHashCode = Arrays.hashCode(this.items);
        int i2 = flowCounterNext + 97;
        flowCounter = i2 % 128;
        return iHashCode;
    }

    /**
     * Returns a string containing a concise, human-readable description of the receiver.
     *
     * @return a printable representation for the receiver.
     */
    @Override
    public final String toString() {
        String string = new StringBuilder().append(decrypt(true, new int[]{0, 1, 112, 1}, null).intern()).append(Condition.join(items))
                .append(decrypt(true, new int[]{1, 1, 0, 1}, "\u0001").intern()).toString();
        int i = flowCounter + 97;
        flowCounterNext = i % 128;
        return string;
    }

    /**
     * Executes the actual condition/function body of the {@code ListLiteral}.
     *
     * @param context the interpreter context
     * @param session the derived session this condition is running in.
     * @return an evaluated result
     */
    @Override
    public final Result evaluate(VariableScope context, Session session) {
        ArrayList values = new ArrayList();
        Condition[] conditions = this.items;
        int length = conditions.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                Result result = new Result(values);
                int i1 = flowCounter + 13;
                flowCounterNext = i1 % 128;
                if (i1 % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
                return result;
            }
            int i2 = flowCounterNext + 121;
            flowCounter = i2 % 128;
            values.add(conditions[i].resolve(context, session).getValue());
            if (i2 % 2 == 0) {
                i++;
            } else {
                i += 75;
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(boolean reverse, int[] params, String flags) {
        try {
            byte[] bytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(cipherChars, offset, chars, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    if (bytes[j] == 1) {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                int i = flowCounter + 63;
                flowCounterNext = i % 128;
                char[] reversed = new char[length];
                for (int j = 0; j < length; j++) {
                    int i1 = flowCounterNext + 101;
                    flowCounter = i1 % 128;
                    reversed[j] = chars[length - j - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                int i = flowCounter + 111;
                flowCounterNext = i % 128;
                for (int j = 0; j < length; j++) {
                    chars[j] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
