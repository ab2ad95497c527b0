package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface AdResult<T> {
    Field getField();

    T getValue();

    void setValue(T value);
}
