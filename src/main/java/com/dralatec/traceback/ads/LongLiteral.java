package com.dralatec.traceback.ads;

public final class LongLiteral extends ValueExpr<Long> {

    public LongLiteral(Long l, Location2 segment) {
        super(l, segment);
    }
}
