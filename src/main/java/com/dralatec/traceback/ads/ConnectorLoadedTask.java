package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;

final class ConnectorLoadedTask extends SafeRunnable {
    private ConnectorManager manager;
    private String name;
    private AdSdkConnector connector;
    private boolean timedOut;

    ConnectorLoadedTask(ConnectorManager manager, String name, AdSdkConnector connector, boolean timedOut) {
        this.manager = manager;
        this.name = name;
        this.connector = connector;
        this.timedOut = timedOut;
    }

    @Override
    public final void safeRun() throws JSONException {
        manager.setLoaded(name, connector, timedOut);
    }
}
