package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldProvider {

    /**
     * Returns the fields to use for the given object.
     *
     * @param entityObj - Object
     * @return - {@link Field} Array
     */
    Field[] getDeclaredFields(Object entityObj);
}
