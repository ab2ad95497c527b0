/*
 * Literal node for a Long, evaluated unchanged through ValueExpr.
 */
package com.dralatec.traceback.ads;

public final class LongLiteral extends ValueExpr<Long> {

    public LongLiteral(Long l, SourceLocation segment) {
        super(l, segment);
    }
}
