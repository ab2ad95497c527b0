/*
 * Template for comparison nodes: evaluate resolves both operands, parses each one's toString text
 * as a BigDecimal and passes the compareTo sign to matchesOrdering. When parsing fails, it falls
 * back to matchesValues on the raw values.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparisonOperator extends BinaryNode {
    public ComparisonOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    abstract boolean matchesOrdering(final int p0);

    abstract boolean matchesValues(final Object p0, final Object p1);

    @Override
    public final Result evaluate(final VariableScope context2, final Session session) {
        final Object value = this.getLeft().resolve(context2, session).getValue();
        final Object value2 = this.getRight().resolve(context2, session).getValue();
        // A null operand makes toString throw NullPointerException, which is caught here too, so
        // nulls always reach matchesValues.
        try {
            return new Result(this.matchesOrdering(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()))));
        } catch (Exception e) {
            return new Result(this.matchesValues(value, value2));
        }
    }
}
