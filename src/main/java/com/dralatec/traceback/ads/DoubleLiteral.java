package com.dralatec.traceback.ads;

public final class DoubleLiteral extends ValueExpr<Double> {

    public DoubleLiteral(Double d, Segment segment) {
        super(d, segment);
    }
}
