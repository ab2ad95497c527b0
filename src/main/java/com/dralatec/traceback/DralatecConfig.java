package com.dralatec.traceback;

public class DralatecConfig {
    private DralatecInitListener initListener;
    private DralatecSdkConfigListener sdkConfigListener;
    private String userId;
    private boolean userIdSet;
    private boolean testMode;
    private boolean collectAdvertisingId;
    private boolean validateVersions;
    private boolean sendAttributionData;
    private boolean loadConnectorsAfterConfig;
    private boolean liveEventsLogEnabled;
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public boolean isLiveEventsLogEnabled() {
        return liveEventsLogEnabled;
    }

    public DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    public static class Builder {

        public DralatecConfig build() {
            return new DralatecConfig();
        }
    }
}
