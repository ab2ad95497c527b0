/*
 * Literal node for an Integer, evaluated unchanged through ValueExpr.
 */
package com.dralatec.traceback.ads;

public final class IntLiteral extends ValueExpr<Integer> {

    public IntLiteral(Integer i, SourceLocation segment) {
        super(i, segment);
    }
}
