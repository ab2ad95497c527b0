package com.dralatec.traceback.ads;

public final class LongLiteral extends ValueExpr<Long> {

    public LongLiteral(Long l, Segment segment) {
        super(l, segment);
    }
}
