package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.StringConsumer;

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

    // The connector's web-view script. Nothing in the tree shows what runs it.
    protected void loadWebViewJs(String subtitle) {
    }

    // Loads the script through the agent by its two names: the cached copy at once, a fresh one later.
    protected void loadWebViewJs(String subtitle, String title, String url) {
        String cached = agent.getWebViewJs(title, url, new StringConsumer() {
            @Override
            public void accept(String script) {
                loadWebViewJs(script);
            }
        });
        if (cached != null) {
            loadWebViewJs(cached);
        }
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
