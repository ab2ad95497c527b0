/*
 * Reposts each received JSON message as a local event under the ad-event name, using the manager's
 * application context.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder implements EventListener {
    private ManagerHooks outer;

    EventForwarder(ManagerHooks target) {
        this.outer = target;
    }

    @Override
    public void onEventReceived(JSONObject messageObject) {
        LocalEventManager.post(outer.outer.getAppContext(), StringDecoder.AD_EVENT, messageObject);
    }
}
