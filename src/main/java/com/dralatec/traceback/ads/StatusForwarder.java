/*
 * Passes connector status updates, with their control type, status and error message, to the
 * status listener registered on the manager, and drops them when none is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class StatusForwarder implements ConnectorStatusListener {
    private ManagerHooks outer;

    StatusForwarder(ManagerHooks target) {
        this.outer = target;
    }

    @Override
    public final void onStatusReceived(String controlType, String controlStatus, String errorMessage) {
        if (outer.outer.getConnectorStatusListener() != null) {
            outer.outer.getConnectorStatusListener().onStatusReceived(controlType, controlStatus, errorMessage);
        }
    }
}
