package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Names and endpoints of the SDK's storage and services, and the extra ids the app adds.
 */
public final class EndpointPath {
    // Their text sits in the stripped string tables.
    static String cacheName, resourceName, description, eventsUrl;
    private final Set<String> extraIds = new HashSet<>();

    public final String getCacheName() {
        return cacheName;
    }

    public final String getResourceName() {
        return resourceName;
    }

    public final String getDescription() {
        return description;
    }

    public final String getEventsUrl() {
        return eventsUrl;
    }

    public final synchronized void add(String id) {
        extraIds.add(id);
    }

    public final synchronized void remove(String id) {
        extraIds.remove(id);
    }
}
