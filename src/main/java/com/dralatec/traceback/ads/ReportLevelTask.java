package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;

final class ReportLevelTask extends SafeRunnable {
    private ConnectorManager manager;
    private String name;
    private ConnectorState.ReportLevel level;

    ReportLevelTask(ConnectorManager manager, String name, ConnectorState.ReportLevel level) {
        this.manager = manager;
        this.name = name;
        this.level = level;
    }

    @Override
    public final void safeRun() throws JSONException {
        manager.setReportLevel(name, level);
    }
}
