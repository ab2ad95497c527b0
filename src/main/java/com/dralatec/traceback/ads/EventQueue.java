package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the SDK's events in a queue on disk and posts them in batches to the events endpoint
 * when the app goes to the background, when flushed and when stopped.
 */
public final class EventQueue implements ActivityListener {
    // Keys and names of the event format and of the queue; their text sits in the stripped string tables.
    static String kingdomKey, phylumKey, classKey, orderKey, detailsKey, nameKey, sessionKey, userKey, versionKey,
            eventsKey, sessionIdKey, sessionStartName, queueName, logTag;
    private static final int BATCH_SIZE = 100;
    private final TraceSettings userState;
    private final EndpointPath endpoint;
    private final String version;
    private final DiskCache cache;
    private final ItemStore queue;
    private final ReportSender sender;
    private final List<EventListener> listeners = new ArrayList<>();
    private DiskCache.CompleteListener callback;
    private boolean stopped;

    public EventQueue(Context context, TraceSettings userState, EndpointPath endpoint, boolean inForeground, String version) {
        this.userState = userState;
        this.endpoint = endpoint;
        this.version = version;
        this.cache = new DiskCache(context, endpoint.getCacheName(), "");
        this.queue = new ItemStore(queueName, queueName, cache);
        this.sender = AppConfig.getInstance().getReportSender();
        ActivityTracker.getInstance().addListener(this);
    }

    public static JSONObject createEventObject(String kingdom, String phylum, String clazz, String order, JSONObject details) {
        JSONObject event = new JSONObject();
        try {
            event.put(kingdomKey, kingdom).put(phylumKey, phylum).put(classKey, clazz).put(orderKey, order)
                    .putOpt(detailsKey, details);
        } catch (JSONException e) {
            Logger.errorChecked(logTag, e.getLocalizedMessage(), e);
        }
        return event;
    }

    public final void sendEvent(String name, JSONObject data) {
        sendEventInternal(name, data, new JSONObject());
    }

    public final void sendEventInternal(String name, JSONObject event, JSONObject session) {
        List<EventListener> current;
        synchronized (this) {
            if (stopped) {
                return;
            }
            current = new ArrayList<>(listeners);
        }
        JSONObject item = new JSONObject();
        try {
            item.put(nameKey, name).put(detailsKey, event).put(sessionKey, session).put(userKey, userState.getName())
                    .put(versionKey, version);
        } catch (JSONException e) {
            Logger.errorChecked(logTag, e.getLocalizedMessage(), e);
            return;
        }
        for (EventListener listener : current) {
            listener.onEventReceived(item);
        }
        queue.store(new StoredItem(item), null);
    }

    public final void sendSessionStart() {
        sendEvent(sessionStartName, new JSONObject());
    }

    // Posts the queued events, when the user has consented; they leave the queue once the endpoint
    // has taken them.
    public final void flush() {
        if (!userState.isEnabled()) {
            return;
        }
        queue.fetchItems(BATCH_SIZE, new ItemStore.ItemsCallback() {
            @Override
            public final void onItems(final List<StoredItem> items) {
                if (items.isEmpty()) {
                    return;
                }
                JSONArray events = new JSONArray();
                for (StoredItem item : items) {
                    events.put(item.getJson());
                }
                JSONObject batch = new JSONObject();
                try {
                    batch.put(eventsKey, events);
                } catch (JSONException e) {
                    Logger.errorChecked(logTag, e.getLocalizedMessage(), e);
                    return;
                }
                sender.send(endpoint.getEventsUrl(), batch, new ReportCallback() {
                    @Override
                    public final void onSuccess(StoredEvent e) {
                        if (e.getHeader().getCode() == 200) {
                            for (StoredItem item : items) {
                                queue.remove(item);
                            }
                        }
                    }

                    @Override
                    public final void onFailure(StoredEvent e, String message) {
                        Logger.errorMessage(logTag, message);
                    }
                });
            }
        });
    }

    public final void stop() {
        flush();
        synchronized (this) {
            stopped = true;
        }
        ActivityTracker.getInstance().removeListener(this);
    }

    // The id this installation keeps across launches.
    public final synchronized String getSessionId() {
        String id = cache.get(sessionIdKey);
        if (id == null) {
            id = UUID.randomUUID().toString();
            cache.put(sessionIdKey, id);
        }
        return id;
    }

    public final synchronized void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public final synchronized void setCallback(DiskCache.CompleteListener listener) {
        callback = listener;
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        flush();
    }

    // A return from the background ends the launch; the callback starts a new one.
    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        DiskCache.CompleteListener current;
        synchronized (this) {
            current = callback;
        }
        if (current != null) {
            current.onFinished();
        }
    }
}
