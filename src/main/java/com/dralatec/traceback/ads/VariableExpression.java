/*
 * Looks up a named variable in the evaluation scope. The name is canonicalized once in the
 * constructor, and equality, hashing and toString all use that stored form. A failed lookup is
 * logged and yields a Result holding null.
 */
package com.dralatec.traceback.ads;

public final class VariableExpression extends Condition {
    private static long keyLong = 1943508977601275489L;

    private String name;

    public VariableExpression(String str, SourceLocation location) {
        super(location);
        this.name = KeyNormalizer.canonicalize(str);
    }

    // Decodes an obfuscated string: the first four chars seed the XOR of the rest
    private static String decodeString(String s) {
        char[] in = s != null ? s.toCharArray() : null;
        in = CipherUtil.shuffle(keyLong, in);

        // Only positions from index 4 on are rewritten, so in[i % 4] always reads one of the
        // untouched first four chars. For i = 6, the char is XORed with in[2] and with 2 * keyLong
        // truncated to a char.
        for (int i = 4; i < in.length; i++) {
            in[i] = (char) (in[i] ^ in[i % 4] ^ (i - 4) * keyLong);
        }

        return new String(in, 4, in.length - 4);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VariableExpression.class != o.getClass()) return false;

        VariableExpression variable = (VariableExpression) o;

        return name.equals(variable.name);
    }

    @Override
    public final int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final Result evaluate(VariableScope context, Session session) {
        try {
            return new Result(context.get(name));
        } catch (Exception exc) {
            Logger.logError(session.getLogTag(), decodeString("").intern() + this + describe(), exc);
            return new Result(null);
        }
    }
}
