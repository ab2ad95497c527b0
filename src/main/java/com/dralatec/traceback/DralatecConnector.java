package com.dralatec.traceback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class DralatecConnector {
    private Context context;
    private IAgent agent;
    private List<ConnectorAdListener> adListeners = new ArrayList<>();
    private DralatecAdsCustomData adsCustomData;

    public DralatecConnector(Context context, IAgent agent) {
        this.context = context;
        this.agent = agent;
    }

    public abstract List<String> getAdFields();

    public abstract String getFullSdkVersion();

    public abstract String getAdSourcePath();

    public abstract String getLookupResult();

    public abstract String getAdSourceUrl();

    public abstract String getName();

    public abstract String getAdSourceType();

    public abstract String getAdSourceId();

    public abstract void initialize();

    public abstract String getSdkListener();

    public abstract void dispatchToListeners(String event, List<Object> params);

    protected void loadWebViewJs(String subtitle) {
    }

    protected void loadWebViewJs(String subtitle, String title, String url) {
    }

    protected void addAdListener(ConnectorAdListener listener) {
        adListeners.add(listener);
    }

    protected List<ConnectorAdListener> getAdListeners() {
        return adListeners;
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    // Drops the listeners that initialize() attached.
    public void shutdown() {
        adListeners.clear();
    }
}
