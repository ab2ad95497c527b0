package com.dralatec.traceback.ads;

/**
 * A reference to a class by its name; it evaluates to the class.
 */
public final class ClassReference extends Condition {
    // Branch counters that steer the guard checks below.
    private static int flowCounter;
    private static int flowCounterNext = 1;
    /**
     * This is the seed for unShrink and for the per-character mask in decode, so changing it
     * changes every decoded constant.
     */
    private static long decodeKey = -5393365126880833786L;

    private String value;

    /**
     * Constructs a new {@code ClassReference}
     *
     * @param value   the class name
     * @param context the location of this expression in the source.
     */
    public ClassReference(String value, SourceLocation context) {
        super(context);
        // The value is stored in canonical (interned) form, its text as written; equals and
        // hashCode compare that text.
        this.value = KeyNormalizer.canonicalize(value);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String string) {
        Object source = string;
        int i = flowCounter + 97;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            int trap = 64 / 0;
        }
        if (string != null) {
            source = string.toCharArray();
            int i1 = flowCounter + 97;
            flowCounterNext = i1 % 128;
        }
        char[] chars = ArrayUtils.unShrink(decodeKey, (char[]) source);
        // The first four chars are a repeating key. Char i is XORed with chars[i % 4] and with (i
        // - 4) * decodeKey cut to 16 bits, so char 4 uses chars[0] with a zero offset.
        for (int i1 = 4; i1 < chars.length; i1++) {
            chars[i1] = (char) (int) (chars[i1] ^ chars[i1 % 4] ^ (i1 - 4) * decodeKey);
        }
        // The four key chars are never returned. Fewer than four chars from unShrink makes the
        // length negative and throws.
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Determines whether the given object is this instance or whether it is a copy of this instance.
     *
     * @param other the reference object with which to compare.
     * @return {@code true} if {@code other} is a copy of this expression.
     */
    @Override
    public final boolean equals(Object other) {
        int i = flowCounter + 113;
        int i1 = i % 128;
        flowCounterNext = i1;
        if (this == other) {
            i1 += 121;
            flowCounter = i1 % 128;
            return i1 % 2 == 0;
        }
        if (other != null) {
            i1 += 57;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            if (ClassReference.class != other.getClass()) {
                return false;
            }
            ClassReference reference = (ClassReference) other;
            if (value != null) {
                int i3 = flowCounter + 53;
                flowCounterNext = i3 % 128;
                boolean equals = value.equals(reference.value);
                if (i3 % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
                return equals;
            }
            // A null value equals only another reference whose value is also null.
            if (reference.value == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generates a hash code for the receiver.
     *
     * @return {@code int} a hash code for the receiver
     */
    @Override
    public final int hashCode() {
        int i = flowCounter + 7;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        // A null value hashes to 0, which matches equals treating two null values as equal.
        if (value != null) {
            return value.hashCode();
        }
        int i2 = flowCounter + 109;
        flowCounterNext = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 56 / 0;
        }
        return 0;
    }

    /**
     * Returns a string containing a concise, human-readable description of the receiver.
     *
     * @return a printable representation for the receiver.
     */
    @Override
    public final String toString() {
        int i = flowCounterNext;
        int i1 = i + 25;
        flowCounter = i1 % 128;
        String str = value;
        int i3 = i + 11;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int trap = 96 / 0;
        }
        return str;
    }

    /**
     * Executes the actual condition/function body of the {@code Condition} and returns the result.
     * <p>
     * This method is implemented for the most part by the different {@code Condition} types.
     *
     * @param context the interpreter context
     * @param session the derived session this condition is running in.
     * @return the result.
     */
    @Override
    public final Result evaluate(VariableScope context, Session session) {
        // The value and an interned decoded constant go through UrlUtils.stripSuffix. Its result
        // is the class name looked up through the session's class finder.
        Result result = new Result(session.getClassFinder().lookupClass(UrlUtils.stripSuffix(value, decode("\ubaf2\ubadc\uded8\u11bd\u32d0\u7756\u86b7\ud5b5\uacb0\u1a25").intern())));
        int i = flowCounter + 105;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }
}
