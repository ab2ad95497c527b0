package com.dralatec.traceback.ads;

public interface ElementFilter {
    boolean matches(AdResult candidate);
}
