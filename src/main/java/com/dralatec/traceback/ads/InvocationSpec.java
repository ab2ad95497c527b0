package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * A field query: the fields whose name and type match the ones set (an unset one matches any).
 */
public final class InvocationSpec {
    private String name;
    private Class type;

    final boolean matches(Field field) {
        return (name == null || name.equals(field.getName())) && (type == null || type.isAssignableFrom(field.getType()));
    }

    public static final class Builder {
        private InvocationSpec spec = new InvocationSpec();

        public final Builder setName(String name) {
            spec.name = name;
            return this;
        }

        public final Builder setType(Class type) {
            spec.type = type;
            return this;
        }

        public final InvocationSpec build() {
            return spec;
        }
    }
}
