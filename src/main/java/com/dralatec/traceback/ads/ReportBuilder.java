package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the session-start request: the user's ids, the app's install and update times and
 * whether this is its first run.
 */
final class ReportBuilder {
    // Keys of the request and the log tag; their text sits in the stripped string tables.
    static String customIdKey, firstPartyIdKey, userIdKey, installTimeKey, updateTimeKey, firstRunKey, extraKey, logTag;

    static JSONObject buildRequest(String customId, String firstPartyUserId, String tracebackUserId, PackageInstallInfo info,
            Context context, boolean firstRun, String extra) {
        JSONObject request = new JSONObject();
        String packageName = context.getPackageName();
        try {
            request.putOpt(customIdKey, customId).putOpt(firstPartyIdKey, firstPartyUserId).putOpt(userIdKey, tracebackUserId)
                    .put(installTimeKey, info.firstInstallTime(packageName)).put(updateTimeKey, info.lastUpdateTime(packageName))
                    .put(firstRunKey, firstRun).putOpt(extraKey, extra);
        } catch (JSONException e) {
            Logger.errorChecked(logTag, e.getLocalizedMessage(), e);
        }
        return request;
    }
}
