package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Supplies the fields to inspect on an object by passing its runtime class and the name list given
 * at construction to ListenerFieldBinder.getFieldsUpHierarchy.
 */
final class FieldFilter implements FieldProvider {

    private List fieldNames;

    FieldFilter(List list) {
        this.fieldNames = list;
    }

    @Override // com.dralatec.traceback.ads.FieldProvider
    public final Field[] getDeclaredFields(Object obj) {
        WebViewLoader.getProxyFactory().getImpressions();
        return ListenerFieldBinder.getFieldsUpHierarchy(obj.getClass(), true, -1, this.fieldNames);
    }
}
