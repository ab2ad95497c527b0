/*
 * Callback with no arguments and no result, invoked through execute.
 */
package com.dralatec.traceback.ads;

public interface Executable {
    void execute();
}
