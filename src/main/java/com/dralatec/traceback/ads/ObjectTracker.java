package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Groups an AdOptions owner with a FieldStack, a tag set and an item set of type T, all created in
 * the constructor and handed out directly, plus a flag.
 */
public final class ObjectTracker<T> {

    private AdOptions owner;
    private FieldStack cache;
    private Set<Object> tags;
    private Set<T> items;
    /**
     * Starts false; markFlagged sets it and nothing clears it.
     */
    private boolean flagged;

    public ObjectTracker(AdOptions owner) {
        this.owner = owner;
        this.cache = new FieldStack();
        this.tags = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final void addItem(T item) {
        // The HashSet ignores an item that is already present by equals.
        this.items.add(item);
    }

    public final Set<T> getItems() {
        // Returns the live set, so changes made by callers act on this tracker's own contents.
        return items;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    /**
     * Returns this so calls can be chained.
     */
    public final ObjectTracker markFlagged() {
        this.flagged = true;
        return this;
    }

    public final AdOptions getOwner() {
        return owner;
    }

    public final Set<Object> getTags() {
        return tags;
    }

    public final FieldStack getCache() {
        return cache;
    }

}
