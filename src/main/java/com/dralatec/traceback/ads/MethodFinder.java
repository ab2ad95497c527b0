package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class MethodFinder {

    // The methods of type and its superclasses that match methodDef, nearest class first.
    static List<Method> findMethods(Class type, MethodDef methodDef) {
        List<Method> methods = new ArrayList<>();
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (methodDef.matches(method)) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }
}
