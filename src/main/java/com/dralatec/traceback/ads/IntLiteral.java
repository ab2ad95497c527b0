package com.dralatec.traceback.ads;

public final class IntLiteral extends ValueExpr<Integer> {

    public IntLiteral(Integer i, Location2 segment) {
        super(i, segment);
    }
}
