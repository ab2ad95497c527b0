package com.dralatec.traceback.ads;

/**
 * Represents a condition or a function.
 */
public abstract class Condition extends Rule {
    // Branch counters that steer the guard checks below.
    private static int flowCounterNext = 1;
    private static short[] cipherShorts;
    private static int flowCounter;
    private static int cipherOffset = 81;
    private static byte[] cipherBytes = {58, 45, 100, -106, 101, -98, 105, -36, 61, -126, -48, 0, 0, 0};
    private static int cipherIndexBase = -907280276;
    private static int cipherCharBase = 1834589080;

    private SourceLocation context;

    /**
     * Constructs a new {@code Condition}
     *
     * @param context the location of this expression in the source.
     */
    public Condition(SourceLocation context) {
        // The location may be null. In that case describe returns an empty string and getIndex
        // returns -1.
        this.context = context;
    }

    /**
     * Joins the given items into a single string.
     *
     * @param list the items to join.
     * @return the joined string.
     */
    static String join(Object[] list) {
        // A decoded separator goes before every item but the first, so three items get two
        // separators and an empty array yields an empty string. Strings are wrapped in a decoded
        // prefix and suffix. Other items, including null, are appended in their StringBuilder
        // form.
        StringBuilder sb = new StringBuilder();
        int length = list.length;
        boolean first = true;
        int i = 0;
        while (i < length) {
            int i2 = flowCounter;
            int i3 = i2 + 11;
            flowCounterNext = i3 % 128;
            Object obj = list[i];
            if (!first) {
                i2 += 77;
                flowCounterNext = i2 % 128;
                sb.append(decrypt((byte) -50, -1834589036, -79, 907280276, (short) 0).intern());
            }
            if (obj instanceof String) {
                int i4 = flowCounter + 11;
                flowCounterNext = i4 % 128;
                String suffix;
                if (i4 % 2 != 0) {
                    sb.append(decrypt((byte) -31, -1834589046, -80, 907280277, (short) 0).intern());
                    sb.append(obj);
                    suffix = decrypt((byte) -31, -1834589046, -80, 907280277, (short) 0);
                } else {
                    sb.append(decrypt((byte) 107, -1834589046, 3, 907280277, (short) 0).intern());
                    sb.append(obj);
                    suffix = decrypt((byte) 69, -1834589046, 52, 907280277, (short) 1);
                }
                sb.append(suffix.intern());
            } else {
                sb.append(obj);
            }
            i++;
            first = false;
        }
        return sb.toString();
    }

    /**
     * Evaluates this condition, following results that are themselves conditions until another result is reached.
     *
     * @param context the interpreter context
     * @param session the derived session this condition is running in.
     * @return the result.
     */
    public final Result resolve(VariableScope context, Session session) {
        // Evaluation repeats while the result's value is itself a Condition, so nested conditions
        // collapse to their final result. A null result is returned at once. There is no depth
        // limit, and only a non-Condition value ends the loop.
        Condition current = this;
        while (true) {
            Result resultEvaluate = current.evaluate(context, session);
            if (resultEvaluate != null) {
                int i = flowCounterNext + 95;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    boolean nested = resultEvaluate.getValue() instanceof Condition;
                    int trap = ((Object[]) null).length;
                    if (nested) {
                        current = (Condition) resultEvaluate.getValue();
                        continue;
                    }
                } else if (resultEvaluate.getValue() instanceof Condition) {
                    current = (Condition) resultEvaluate.getValue();
                    continue;
                }
            }
            int i2 = flowCounter + 27;
            flowCounterNext = i2 % 128;
            return resultEvaluate;
        }
    }

    /**
     * Return a printable representation of the location.
     *
     * @return a printable representation of the location.
     */
    public final String describe() {
        int i = flowCounter;
        int i2 = i + 93;
        flowCounterNext = i2 % 128;
        if (context != null) {
            return new StringBuilder().append(decrypt((byte) -111, -1834589048, -70, 907280277, (short) 0).intern())
                    .append(context).toString();
        }
        i += 89;
        flowCounterNext = i % 128;
        return "";
    }

    /**
     * Gets the index of the receiver.
     *
     * @return the offset of the location, or -1 when there is no location.
     */
    public final int getIndex() {
        int i = flowCounter + 95;
        int i1 = i % 128;
        flowCounterNext = i1;
        SourceLocation location = context;
        if (location != null) {
            i1 += 119;
            flowCounter = i1 % 128;
            int offset = location.getOffset();
            if (i1 % 2 == 0) {
                return offset;
            }
            int trap = 70 / 0;
            return offset;
        }
        return -1;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(byte key, int charBase, int lengthBase, int indexBase, short step) {
        StringBuilder sb = new StringBuilder();
        int offset = cipherOffset;
        // The output length is lengthBase + cipherOffset. With cipherOffset 81, -79 gives two
        // chars, -80 gives one and -70 gives eleven. Exactly -1 takes the length from the table
        // instead, and zero or less yields an empty string.
        int count = lengthBase + offset;
        boolean fromTable = count == -1;
        if (fromTable) {
            byte[] bytes = cipherBytes;
            if (bytes != null) {
                int i = flowCounterNext + 119;
                flowCounter = i % 128;
                count = (byte) (i % 2 == 0 ? bytes[cipherIndexBase + indexBase] + offset : bytes[indexBase % cipherIndexBase] << offset);
            } else {
                count = (short) (cipherShorts[cipherIndexBase + indexBase] + offset);
            }
        }
        if (count > 0) {
            // For the callers here, indexBase and cipherIndexBase cancel, so a two-char result
            // starts reading the table at index 0.
            int index = indexBase + count - 2 + cipherIndexBase + (fromTable ? 1 : 0);
            char c = (char) (charBase + cipherCharBase);
            sb.append(c);
            // Each char is built from the previous one and a table entry, so chars must be
            // produced in order from the first.
            for (int i = 1; i < count; i++) {
                byte[] bytes = cipherBytes;
                int next;
                int value;
                if (bytes != null) {
                    int i1 = flowCounter + 57;
                    flowCounterNext = i1 % 128;
                    if (i1 % 2 == 0) {
                        next = index + 127;
                        value = c >>> ((byte) (bytes[index] >> step) ^ key);
                    } else {
                        next = index - 1;
                        short mixed = (byte) (bytes[index] + step);
                        value = c + (mixed ^ key);
                    }
                } else {
                    next = index - 1;
                    short mixed = (short) (cipherShorts[index] + step);
                    value = c + (mixed ^ key);
                }
                c = (char) value;
                index = next;
                sb.append(c);
            }
        }
        return sb.toString();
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
    public abstract Result evaluate(VariableScope context, Session session);

    // As a statement, an expression is evaluated for its value.
    @Override
    public final Result handle(VariableScope context, Session session) {
        return resolve(context, session);
    }
}
