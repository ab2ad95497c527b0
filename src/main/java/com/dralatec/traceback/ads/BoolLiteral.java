/*
 * Literal node for a Boolean; evaluation and equality come from ValueExpr.
 */
package com.dralatec.traceback.ads;

public final class BoolLiteral extends ValueExpr<Boolean> {

    public BoolLiteral(Boolean b, SourceLocation segment) {
        super(b, segment);
    }
}
