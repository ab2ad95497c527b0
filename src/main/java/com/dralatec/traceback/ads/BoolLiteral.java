package com.dralatec.traceback.ads;

public final class BoolLiteral extends ValueExpr<Boolean> {

    public BoolLiteral(Boolean b, Location2 segment) {
        super(b, segment);
    }
}
