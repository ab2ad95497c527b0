package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorShutdownTask extends SafeRunnable {
    private ConnectorManager manager;

    ConnectorShutdownTask(ConnectorManager manager) {
        this.manager = manager;
    }

    @Override
    public final void safeRun() {
        manager.shutdown();
    }
}
