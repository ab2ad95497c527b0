/*
 * Callback with no arguments and no result, invoked through call.
 */
package com.dralatec.traceback.ads;

public interface Action {
    void call();
}
