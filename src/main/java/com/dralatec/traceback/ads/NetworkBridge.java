package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Once started, fetches the ad settings from the bridge endpoint over HTTP, keeps them for the
 * ad data and reports them as an event.
 */
public abstract class NetworkBridge {
    // The event's name; its text sits in the stripped string tables.
    static String eventName;
    final EventTracker2 tracker;
    private JSONObject adConfig = new JSONObject();

    NetworkBridge(Context context, EventTracker2 tracker) {
        this.tracker = tracker;
    }

    public final void start(Context context) {
        ThreadPoster.postToWorker(new SafeRunnable() {
            @Override
            public final void safeRun() throws JSONException {
                StoredEvent response = HttpClient.get(EndpointPath.bridgeUrl);
                if (response != null && response.getHeader().getCode() == 200) {
                    JSONObject config = response.getJsonObject();
                    setAdConfig(config);
                    tracker.sendEvent(eventName, config);
                }
            }
        });
    }

    private synchronized void setAdConfig(JSONObject config) {
        adConfig = config;
    }

    public final synchronized JSONObject getAdConfig() {
        return adConfig;
    }

    static final class DefaultBridge extends NetworkBridge {
        DefaultBridge(Context context, EventTracker2 tracker) {
            super(context, tracker);
        }
    }

    static final class ProdeBridge extends NetworkBridge {
        ProdeBridge(Context context, EventTracker2 tracker) {
            super(context, tracker);
        }
    }
}
