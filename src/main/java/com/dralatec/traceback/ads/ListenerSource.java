/*
 * Exposes the listener an implementation holds, typed as T.
 */
package com.dralatec.traceback.ads;

public interface ListenerSource<T> {
    T getListener();
}
