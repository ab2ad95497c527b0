package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the device's state (screen, battery, memory, traffic, wifi, network and location) into an
 * event's info.
 */
abstract class DeviceInfoCollector {
    private final Context context;

    DeviceInfoCollector(Context context, TraceSettings settings) {
        this.context = context;
    }

    // The info given, or a new one when none is, with the device's state added. Nothing in the
    // code shows what the flags chose, so they are not read here.
    JSONObject fillInfo(JSONObject info, boolean isPreQFull, boolean isSingleEvent, boolean clean) throws JSONException {
        JSONObject json = info != null ? info : new JSONObject();
        DeviceInfo.addScreenSize(json);
        DeviceInfo.addBatteryInfo(json);
        DeviceInfo.addMemoryInfo(context, json);
        DeviceInfo.addTrafficInfo(json);
        DeviceInfo.addWifiInfo(context, json);
        DeviceInfo.addNetworkInfo(context, json, false);
        DeviceInfo.addLocation(context, json);
        return json;
    }
}
