package com.dralatec.traceback;

public interface ConnectorStatusListener {
    void onStatusReceived(String controlType, String controlStatus, String errorMessage);
}
