/*
 * Chains SyncConfig objects into nested scopes. find and lookupFunction walk from this scope up
 * through its parents and return the first match, so inner entries hide outer ones with the same
 * name. getNames and getItems instead return this scope's entries followed by those of every
 * ancestor. The static create picks a NetworkBridge implementation according to Prode.isEnabled().
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Scope {

    private SyncConfig data;

    private Scope parent;

    /**
     * Leaves data null, so on such a scope every instance method except getFunctions throws
     * NullPointerException.
     */
    public Scope() {}

    public Scope(SyncConfig data, Scope parent) {
        this.data = data;
        this.parent = parent;
    }

    public String getName() {
        return data.getName();
    }

    public RemoteCall find(String name) {
        Scope scope = this;
        while (scope != null) {
            RemoteCall result = scope.data.getDataMap().get(name);
            if (result != null) {
                return result;
            }
            scope = scope.parent;
        }
        return null;
    }

    public FlagSettings lookupFunction(String name) {
        Scope scope = this;
        while (scope != null) {
            FlagSettings result = scope.data.getEntryMap().get(name);
            if (result != null) {
                return result;
            }
            scope = scope.parent;
        }
        return null;
    }

    public List<String> getNames() {
        // Builds a new list, so callers never alter the SyncConfig tags, and duplicates across
        // levels are kept.
        List<String> result = new ArrayList<>(data.getTags());
        if (parent != null) {
            result.addAll(parent.getNames());
        }
        return result;
    }

    /**
     * Returns the enclosing scope, which is null at the root.
     */
    public Scope getFunctions() {
        return parent;
    }

    public List<EntryConfig> getItems() {
        List<EntryConfig> result = new ArrayList(data.getItems());
        if (parent != null) {
            result.addAll(parent.getItems());
        }
        return result;
    }

    public static NetworkBridge create(Context context, EventQueue refs) {
        if (Prode.isEnabled()) {
            return new NetworkBridge.ProdeBridge(context, refs);
        } else {
            return new NetworkBridge.DefaultBridge(context, refs);
        }
    }
}
