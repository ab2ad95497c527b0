package com.dralatec.traceback.ads;

/**
 * What is known of one connector: the stage it reached and, when it failed, how.
 */
final class ConnectorState {
    enum ConnectionType { PENDING, CANCELLED, FAILED, TIMEOUT, INCOMPATIBLE }

    enum ReportLevel { PARTIAL, VERIFYING, SINGLE, ALL }

    ConnectionType type;
    ReportLevel level;
    AdSdkConnector connector;
    boolean timedOut;

    @Override
    public String toString() {
        return String.valueOf(type != null ? type : level);
    }
}
