package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scope of script variables. A name is read here or from the enclosing scopes; a value is
 * written where its name is declared, else in the nearest root scope, so rules never write into
 * the shared defaults above a rule set.
 */
public final class VariableScope {
    private final Map<String, Object> values;
    private final VariableScope parent;
    private final boolean root;

    public VariableScope(Map<String, Object> values, VariableScope parent, boolean root) {
        this.values = values;
        this.parent = parent;
        this.root = root;
    }

    public VariableScope(VariableScope parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    static VariableScope createDefaults() {
        return new VariableScope(new HashMap<String, Object>(), null, true);
    }

    public Object get(String name) {
        for (VariableScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return null;
    }

    public void put(String name, Object value) {
        VariableScope scope = this;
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
