package com.dralatec.traceback.ads;

/**
 * An assignment to a variable: evaluates the value and stores it under the variable's name.
 */
public final class VariableAssignment extends Condition {
    // Branch counters that steer the guard checks below.
    private static int flowCounter;
    private static int flowCounterNext = 1;
    private static char[] cipherChars = {'v', '\u00dd', '\u00cf'};

    private VariableExpression variable;
    private Condition value;

    /**
     * Constructs a new {@code VariableAssignment}
     *
     * @param variable the variable the value is stored under
     * @param value    the expression whose value is stored
     * @param context  the location of this expression in the source.
     */
    public VariableAssignment(VariableExpression variable, Condition value, SourceLocation context) {
        super(context);
        this.variable = variable;
        this.value = value;
    }

    /**
     * Determines whether the given object is this instance or whether it is a copy of this instance.
     *
     * @param other the reference object with which to compare.
     * @return {@code true} if {@code other} is a copy of this expression.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                int i = flowCounterNext + 123;
                flowCounter = i % 128;
                if (VariableAssignment.class == other.getClass()) {
                    VariableAssignment assignment = (VariableAssignment) other;
                    if (variable != null ? !variable.equals(assignment.variable) : assignment.variable != null) {
                        return false;
                    }
                    if (value != null) {
                        return value.equals(assignment.value);
                    }
                    if (assignment.value != null) {
                        return false;
                    }
                    int i2 = flowCounter + 5;
                    flowCounterNext = i2 % 128;
                    return i2 % 2 != 0;
                }
            }
            return false;
        }
        int i = flowCounter + 21;
        flowCounterNext = i % 128;
        return true;
    }

    /**
     * Generates a hash code for the receiver.
     *
     * @return {@code int} a hash code for the receiver
     */
    @Override
    public final int hashCode() {
        int i = flowCounter + 57;
        int i1 = i % 128;
        flowCounterNext = i1;
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        int hashCode;
        if (variable != null) {
            hashCode = variable.hashCode();
            int i2 = flowCounter + 107;
            flowCounterNext = i2 % 128;
        } else {
            i1 += 115;
            flowCounter = i1 % 128;
            hashCode = 0;
        }
        int valueHash = 0;
        if (value != null) {
            int i2 = flowCounter + 73;
            flowCounterNext = i2 % 128;
            valueHash = value.hashCode();
        }
        return (hashCode * 31) + valueHash;
    }

    /**
     * Returns a string containing a concise, human-readable description of the receiver.
     *
     * @return a printable representation for the receiver.
     */
    @Override
    public final String toString() {
        String str = new StringBuilder().append(variable).append(decrypt(false, new int[]{0, 3, 175, 2}, "\0\u0001\0").intern())
                .append(value).toString();
        int i = flowCounter + 113;
        flowCounterNext = i % 128;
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
        Result resultResolve;
        int i = flowCounter + 75;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            resultResolve = value.resolve(context, session);
            context.put(variable.getName(), resultResolve.getValue());
            int i2 = 13 / 0;
        } else {
            resultResolve = value.resolve(context, session);
            context.put(variable.getName(), resultResolve.getValue());
        }
        return resultResolve;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(boolean reverse, int[] params, String flags) {
        try {
            int i = flowCounter + 119;
            flowCounterNext = i % 128;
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
                        int i1 = flowCounter + 11;
                        flowCounterNext = i1 % 128;
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                int i1 = flowCounter + 9;
                flowCounterNext = i1 % 128;
                chars = decoded;
            }
            if (rotation > 0) {
                int i1 = flowCounterNext + 101;
                flowCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length + rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length / rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
            }
            if (reverse) {
                int i1 = flowCounterNext + 29;
                flowCounter = i1 % 128;
                char[] reversed = new char[length];
                for (int j = 0; j < length; j++) {
                    int i2 = flowCounter + 111;
                    flowCounterNext = i2 % 128;
                    reversed[j] = chars[length - j - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int j = 0; j < length; j++) {
                    chars[j] -= params[2];
                }
            }
            String result = new String(chars);
            int i1 = flowCounter + 57;
            flowCounterNext = i1 % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
