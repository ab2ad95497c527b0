package com.dralatec.traceback.internal;

abstract class BaseElement {
    // Rethrows the given throwable unchanged, whether it is checked or not.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
