package com.dralatec.traceback.ads;

/**
 * The value an expression of the script language evaluates to. A statement's result also says
 * whether it ends the enclosing loop's turn (continue), the loop (break) or the function (return).
 */
public final class Result {
    private final Object value;
    private boolean continues;
    private boolean breaks;
    private boolean returns;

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

    boolean isContinue() {
        return continues;
    }

    void markContinue() {
        continues = true;
    }

    boolean isBreak() {
        return breaks;
    }

    void markBreak() {
        breaks = true;
    }

    boolean isReturn() {
        return returns;
    }

    // Sets whether the result returns from its function; a call clears it for its caller.
    Result setReturn(boolean returns) {
        this.returns = returns;
        return this;
    }
}
