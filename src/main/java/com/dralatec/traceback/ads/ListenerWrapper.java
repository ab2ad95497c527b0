/*
 * Keeps the listener given to the constructor and returns it from getListener, which subclasses
 * cannot override.
 */
package com.dralatec.traceback.ads;

public class ListenerWrapper<T> implements ListenerSource<T> {
    private T listener;

    public ListenerWrapper(T original) {
        this.listener = original;
    }

    @Override
    public final T getListener() {
        return listener;
    }
}
