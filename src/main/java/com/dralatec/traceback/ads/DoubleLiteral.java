/*
 * Literal node for a Double, evaluated unchanged through ValueExpr.
 */
package com.dralatec.traceback.ads;

public final class DoubleLiteral extends ValueExpr<Double> {

    public DoubleLiteral(Double d, SourceLocation segment) {
        super(d, segment);
    }
}
