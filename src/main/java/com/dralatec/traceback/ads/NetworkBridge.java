package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Once started, asks each attribution source (AppsFlyer, Singular, the install referrer) for the
 * install's attribution data, keeps what comes under the source's name for the ad data and sends
 * it as an event.
 */
public abstract class NetworkBridge implements AttributionCallback {
    // The event's name, the key of a source's id and the log tag; their text sits in the stripped string tables.
    static String eventName, uidKey, logTag;
    final EventQueue tracker;
    private JSONObject adConfig = new JSONObject();

    NetworkBridge(Context context, EventQueue tracker) {
        this.tracker = tracker;
    }

    public final void start(Context context) {
        ReferrerSource[] sources = {new AppsFlyerTracker(), new AttributionTracker(), new ReferrerHandler()};
        for (ReferrerSource source : sources) {
            source.requestReferrer(context, this);
        }
    }

    @Override
    public final void reportAttribution(String source, Map<String, String> attributes, String uid) {
        try {
            JSONObject data = new JSONObject(attributes).putOpt(uidKey, uid);
            synchronized (this) {
                adConfig = JsonUtils.copyJson(adConfig).put(source, data);
            }
            tracker.sendEvent(eventName, new JSONObject().put(source, data));
        } catch (JSONException e) {
            Logger.errorChecked(logTag, e.getLocalizedMessage(), e);
        }
    }

    public final synchronized JSONObject getAdConfig() {
        return adConfig;
    }

    static final class DefaultBridge extends NetworkBridge {
        DefaultBridge(Context context, EventQueue tracker) {
            super(context, tracker);
        }
    }

    static final class ProdeBridge extends NetworkBridge {
        ProdeBridge(Context context, EventQueue tracker) {
            super(context, tracker);
        }
    }
}
