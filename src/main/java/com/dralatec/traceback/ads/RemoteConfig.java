package com.dralatec.traceback.ads;

/**
 * The clocks when the remote configuration last arrived: the server's time that came with it (0
 * when none came), the device's wall-clock time and its elapsed realtime.
 */
final class RemoteConfig {
    private final long serverTime;
    private final long wallTime;
    private final long elapsedTime;

    RemoteConfig(long serverTime) {
        this.serverTime = serverTime;
        this.wallTime = UrlUtils.getCurrentTimeMillis();
        this.elapsedTime = UrlUtils.getElapsedRealtime();
    }

    final long getServerTime() {
        return serverTime;
    }

    final long getWallTime() {
        return wallTime;
    }

    final long getElapsedTime() {
        return elapsedTime;
    }
}
