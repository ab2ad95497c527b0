package com.dralatec.traceback.ads;

public final class ErrorKey extends Condition {
    private static long keyLong = 1943508977601275489L;

    private String name;

    public ErrorKey(String str, SourceLocation location) {
        super(location);
        this.name = KeyNormalizer.canonicalize(str);
    }

    // Decodes an obfuscated string: the first four chars seed the XOR of the rest
    private static String decodeString(String s) {
        char[] in = s != null ? s.toCharArray() : null;
        in = CipherUtil.shuffle(keyLong, in);

        for (int i = 4; i < in.length; i++) {
            in[i] = (char) (in[i] ^ in[i % 4] ^ (i - 4) * keyLong);
        }

        return new String(in, 4, in.length - 4);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ErrorKey.class != o.getClass()) return false;

        ErrorKey errorKey = (ErrorKey) o;

        return name.equals(errorKey.name);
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
