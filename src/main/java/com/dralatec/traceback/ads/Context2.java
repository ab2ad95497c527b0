package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scope of script variables. A name is read here or from the enclosing scopes; a value is
 * written where its name is declared, else in the nearest root scope, so rules never write into
 * the shared defaults above a rule set.
 */
public final class Context2 {
    private final Map<String, Object> values;
    private final Context2 parent;
    private final boolean root;

    public Context2(Map<String, Object> values, Context2 parent, boolean root) {
        this.values = values;
        this.parent = parent;
        this.root = root;
    }

    public Context2(Context2 parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    static Context2 createDefaults() {
        return new Context2(new HashMap<String, Object>(), null, true);
    }

    public Object get2(String name) {
        for (Context2 scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return null;
    }

    public void put(String name, Object value) {
        Context2 scope = this;
        while (!scope.values.containsKey(name) && !scope.root && scope.parent != null) {
            scope = scope.parent;
        }
        scope.values.put(name, value);
    }

    public void declare(List<String> names) {
        for (String name : names) {
            if (!values.containsKey(name)) {
                values.put(name, null);
            }
        }
    }
}
