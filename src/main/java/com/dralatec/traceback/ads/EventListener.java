package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface EventListener {
    void onEventReceived(JSONObject event);
}
