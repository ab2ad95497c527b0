package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * A method query: the methods whose name and parameter types match the ones set (an unset one
 * matches any).
 */
public final class MethodDef {
    private String name;
    private Class[] parameterTypes;

    final boolean matches(Method method) {
        return (name == null || name.equals(method.getName())) && (parameterTypes == null || Arrays.equals(parameterTypes, method.getParameterTypes()));
    }

    public static final class MethodDefBuilder {
        private MethodDef def = new MethodDef();

        public final MethodDefBuilder setName(String name) {
            def.name = name;
            return this;
        }

        public final MethodDefBuilder setParameterTypes(Class... parameterTypes) {
            def.parameterTypes = parameterTypes;
            return this;
        }

        public final MethodDef build() {
            return def;
        }
    }
}
