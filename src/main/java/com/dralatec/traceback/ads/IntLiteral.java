package com.dralatec.traceback.ads;

public final class IntLiteral extends ValueExpr<Integer> {

    public IntLiteral(Integer i, Segment segment) {
        super(i, segment);
    }
}
