/*
 * Handles the disk cache's answer for a stored tracking stamp at session start. If no stamp is
 * stored, it writes one. It then builds a session-start request from the manager's user ids,
 * package install info, context and extra data, and sends that request through the event queue.
 * The creating task supplies the custom id flag and value and whether a separate session-start is
 * also sent.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

final class SessionStartCallback implements DiskCache.KeyValueCallback {
    private static int baseShift = 190;
    private static int primaryState = 1;
    private static int secondaryState;
    private SessionStartTask outer;

    SessionStartCallback(SessionStartTask context) {
        this.outer = context;
    }

    // Decodes a string constant by shifting, rotating and optionally reversing its characters.
    private static String decode(int rotation, int offset, int length, String encoded, boolean reverse) {
        char[] source = null;
        if (encoded != null) {
            int next = secondaryState + 21;
            primaryState = next % 128;
            source = encoded.toCharArray();
        }
        // Each char moves by offset minus baseShift, so offset 290 with baseShift 190 raises every
        // char by 100; source must hold at least length chars.
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (source[index] + offset);
            result[index] -= baseShift;
        }
        if (rotation > 0) {
            int next = secondaryState + 91;
            primaryState = next % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // rotation must lie between 0 and length; with length 4 and rotation 1, abcd becomes
            // bcda.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                int next = primaryState + 11;
                secondaryState = next % 128;
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    @Override
    public final void onResponse(String trackingStampStr) {
        // Both null and empty responses count as missing, and the same flag is passed on to the
        // request builder.
        boolean stampMissing = TextUtils.isEmpty(trackingStampStr);
        if (stampMissing) {
            int next = primaryState + 3;
            secondaryState = next % 128;
            // The stamp is written to the cache before the request is built and sent.
            outer.owner.getDiskCache().put(decode(1, 290, 14, "", true).intern(), decode(4, 294, 5, "", false).intern());
        }

        EventQueue eventQueue = outer.owner.getEventQueue();
        String eventType = decode(4, 298, 7, "", false).intern();
        String customId = null;
        // Without the flag, customId stays null; with the flag, a null id is replaced by a decoded
        // fallback, while a non-null id is used as given.
        if (outer.hasCustomId) {
            int next = secondaryState + 89;
            primaryState = next % 128;
            customId = outer.customId;
            if (customId != null) {
                next = secondaryState + 13;
                primaryState = next % 128;
            } else {
                customId = decode(1, 300, 4, "", true).intern();
            }
        }
        Context appContext = outer.owner.getAppContext();
        String tracebackUserId = outer.owner.getTracebackUserId();
        PackageInstallInfo packageInfo = new PackageInstallInfo(outer.owner.getAppContext());
        String firstPartyUserId = outer.owner.getFirstPartyUserId();
        String extra = outer.owner.getExtra();

        // The builder receives every value gathered above, along with whether the stamp was
        // missing.
        JSONObject sessionStartRequest = ReportBuilder.buildRequest(customId, firstPartyUserId, tracebackUserId, packageInfo, appContext, stampMissing, extra);

        eventQueue.sendEvent(eventType, sessionStartRequest);

        // The extra session-start is sent only when the task asked for it, and only after the
        // request event has been queued.
        if (outer.sendStart) {
            outer.owner.getEventQueue().sendSessionStart();
        }
        int next = secondaryState + 105;
        primaryState = next % 128;
    }
}
