/*
 * Holds one ListenerFieldBinder and one ReferenceTracer, both created with the holder and returned
 * by its getters.
 */
package com.dralatec.traceback.ads;

public final class TrackerHolder {
    private ListenerFieldBinder impressions = new ListenerFieldBinder();
    private ReferenceTracer rewards = new ReferenceTracer();

    public final ReferenceTracer getRewards() {
        return rewards;
    }

    public final ListenerFieldBinder getImpressions() {
        return impressions;
    }
}
