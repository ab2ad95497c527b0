package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * An item of a source's config: something its script session tracks. Its kind names the
 * SessionStore method it is recorded through; its flag tells whether the hooks report events at once
 * on the caller's thread.
 */
final class EntryConfig {
    // The keys of an item and the names of its kinds; their text sits in the stripped string tables.
    static String kindKey, immediateKey, activitiesKey, filterKey, activityKind, viewKind, webKind;
    private final JSONObject json;

    EntryConfig(JSONObject json) {
        this.json = json;
    }

    // Records this item in the session's store, with hooks built on the session. Activities are also
    // watched for the app going hidden and visible; views are filtered by the function the item
    // names, when the source has it.
    void record(Session session, SessionStore store) {
        String kind = json.optString(kindKey);
        boolean immediate = json.optBoolean(immediateKey);
        if (kind.equals(activityKind)) {
            List<String> activities = JsonUtils.toList(json.optJSONArray(activitiesKey), new ValueListConverter());
            store.recordSession(json, new ScriptActionHandler(session, immediate), new ActivityLifecycleListener(session, activities));
            new ActivityMonitor(new ActivityStartHandler(session, activities));
        } else if (kind.equals(viewKind)) {
            RemoteCall filter = session.getScope().find(json.optString(filterKey));
            if (filter == null) {
                store.recordEntry(json, new EventDispatcher(session, immediate));
            } else {
                store.recordEntryTagged(json, new EventDispatcher(session, immediate), new ViewClickFilter(session, filter));
            }
        } else if (kind.equals(webKind)) {
            store.recordWeb(json, new JsBridgeCallback(session, immediate));
        }
    }
}
