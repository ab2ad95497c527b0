/*
 * Callback that receives a single string and returns nothing.
 */
package com.dralatec.traceback.ads;

public interface StringConsumer {
    void accept(String val);
}
