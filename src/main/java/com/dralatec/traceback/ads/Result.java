package com.dralatec.traceback.ads;

/**
 * The value an expression of the script language evaluates to.
 */
public final class Result {
    private final Object value;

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
}
