package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the state of each connector; its tasks run it on the main thread. Each change goes to the
 * status listener and, as JSON, to the data callback.
 */
final class ConnectorManager {
    interface DataCallback {
        void onJsonReceived(JSONObject json);
    }

    private final DataCallback callback;
    private final Map<String, ConnectorState> states = new HashMap<>();
    private ConnectorStatusListener listener;

    ConnectorManager(DataCallback callback) {
        this.callback = callback;
    }

    void addConnector(String name) {
        states.put(name, new ConnectorState());
    }

    String getStatus(String name) {
        return String.valueOf(states.get(name));
    }

    void setListener(ConnectorStatusListener listener) {
        this.listener = listener;
    }

    void setConnectionType(String name, ConnectorState.ConnectionType type) throws JSONException {
        state(name).type = type;
        report(name);
    }

    void setReportLevel(String name, ConnectorState.ReportLevel level) throws JSONException {
        state(name).level = level;
        report(name);
    }

    void setLoaded(String name, AdSdkConnector connector, boolean timedOut) throws JSONException {
        ConnectorState state = state(name);
        state.connector = connector;
        state.timedOut = timedOut;
        report(name);
    }

    void shutdown() {
        states.clear();
        listener = null;
    }

    private ConnectorState state(String name) {
        if (!states.containsKey(name)) {
            addConnector(name);
        }
        return states.get(name);
    }

    private void report(String name) throws JSONException {
        ConnectorState state = states.get(name);
        if (listener != null) {
            listener.onStatusReceived(name, String.valueOf(state.level), state.type == null ? null : state.type.name());
        }
        callback.onJsonReceived(new JSONObject().put(name, state.toString()));
    }
}
