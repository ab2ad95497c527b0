package com.dralatec.traceback.ads;

/**
 * The value an expression of the script language evaluates to. A statement's result also says
 * whether it ends the enclosing loop's turn (continue: explicit), the loop (break: sealed) or the
 * function (return: read-only).
 */
public final class Result {
    private final Object value;
    private boolean explicit;
    private boolean sealed;
    private boolean readOnly;

    public Result(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Number getNumber() {
        return (Number) value;
    }

    // A boolean counts as itself, any other value as true unless it is null.
    public boolean isTruthy() {
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    boolean isExplicit() {
        return explicit;
    }

    void makeExplicit() {
        explicit = true;
    }

    boolean isSealed() {
        return sealed;
    }

    void seal() {
        sealed = true;
    }

    boolean isReadOnly() {
        return readOnly;
    }

    // Sets whether the result returns from its function; a call clears it for its caller.
    Result resolve(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }
}
