package com.dralatec.traceback.ads;

public final class BoolLiteral extends ValueExpr<Boolean> {

    public BoolLiteral(Boolean b, Segment segment) {
        super(b, segment);
    }
}
