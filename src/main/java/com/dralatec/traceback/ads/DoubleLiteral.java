package com.dralatec.traceback.ads;

public final class DoubleLiteral extends ValueExpr<Double> {

    public DoubleLiteral(Double d, Location2 segment) {
        super(d, segment);
    }
}
