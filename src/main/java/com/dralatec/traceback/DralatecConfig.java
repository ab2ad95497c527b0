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
        private final DralatecConfig config = new DralatecConfig();

        public Builder setInitListener(DralatecInitListener initListener) {
            config.initListener = initListener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener sdkConfigListener) {
            config.sdkConfigListener = sdkConfigListener;
            return this;
        }

        public Builder setUserId(String userId) {
            config.userId = userId;
            config.userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            config.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            config.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            config.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            config.sendAttributionData = sendAttributionData;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean loadConnectorsAfterConfig) {
            config.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
            return this;
        }

        public Builder setLiveEventsLogEnabled(boolean liveEventsLogEnabled) {
            config.liveEventsLogEnabled = liveEventsLogEnabled;
            return this;
        }

        public Builder setLogLevel(DralatecLogLevel logLevel) {
            config.logLevel = logLevel;
            return this;
        }

        // The config holds the values set so far.
        public DralatecConfig build() {
            return config;
        }
    }
}
