/*
 * Literal node holding one value from construction; evaluate wraps that value in a new Result and
 * ignores scope and session. equals and hashCode use only the runtime class and the value, so
 * IntLiteral 1 and LongLiteral 1 differ, and source locations play no part.
 */
package com.dralatec.traceback.ads;

public class ValueExpr<T extends Object> extends Condition {

    private T value;

    public ValueExpr(T value, SourceLocation segment) {
        super(segment);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueExpr<?> valueExpr = (ValueExpr<?>) o;

        if (value != null ? !value.equals(valueExpr.value) : valueExpr.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return "" + value;
    }

    @Override
    public final Result evaluate(VariableScope scope, Session session) {
        return new Result(value);
    }
}
