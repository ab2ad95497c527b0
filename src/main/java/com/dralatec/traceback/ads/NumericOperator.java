/*
 * Base for arithmetic nodes: evaluate resolves the left operand and then the right, converts each
 * with getNumber, and wraps what compute returns in a Result.
 */
package com.dralatec.traceback.ads;

public abstract class NumericOperator extends BinaryNode {
    public NumericOperator(final Condition left, final Condition right, final SourceLocation location) {
        super(left, right, location);
    }

    public abstract Number compute(final Number p0, final Number p1);

    @Override
    public final Result evaluate(final VariableScope context2, final Session session) {
        return new Result(this.compute(this.getLeft().resolve(context2, session).getNumber(), this.getRight().resolve(context2, session).getNumber()));
    }
}
