/*
 * Runs the manager's reset handler as a preparation step.
 */
package com.dralatec.traceback.ads;

final class ResetPreparable implements Preparable {
    private ManagerHooks outer;

    ResetPreparable(ManagerHooks target) {
        this.outer = target;
    }

    @Override
    public final void prepare() {
        outer.outer.onReset();
    }
}
