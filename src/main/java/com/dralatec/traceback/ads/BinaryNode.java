package com.dralatec.traceback.ads;

/**
 * A binary operator: its operands and the operator between them.
 */
public abstract class BinaryNode extends BinaryExpr {
    BinaryNode(Condition left, Condition right, SourceLocation location) {
        super(left, right, location);
    }

    public abstract String getOperator();

    @Override
    public String toString() {
        return getLeft() + getOperator() + getRight();
    }
}
