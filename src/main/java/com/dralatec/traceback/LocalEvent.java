package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject params, Object[] values);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver receiver) {
        broadcastReceiver = receiver;
    }
}
