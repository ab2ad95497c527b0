package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;

final class ConnectionTypeTask extends SafeRunnable {
    private ConnectorManager manager;
    private String name;
    private ConnectorState.ConnectionType type;

    ConnectionTypeTask(ConnectorManager manager, String name, ConnectorState.ConnectionType type) {
        this.manager = manager;
        this.name = name;
        this.type = type;
    }

    @Override
    public final void safeRun() throws JSONException {
        manager.setConnectionType(name, type);
    }
}
