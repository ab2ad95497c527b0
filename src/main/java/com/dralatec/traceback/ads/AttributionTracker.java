/*
 * Drives a Singular attribution lookup. requestReferrer posts StartAttributionTask to the main
 * looper, which calls requestAttributionData and schedules RetryAttributionTask.
 * requestAttributionData reads a boolean flag on Singular by reflection and records that the read
 * happened. When the flag is set, it registers an AttributionHandler whose result comes back
 * through postAttributionResult as an AttributionResultTask. The three instance fields carry state
 * between these tasks, and the static accessors let the other classes in this package read and
 * update them.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class AttributionTracker implements ReferrerSource {
    /**
     * Set by markAttributionDone once AttributionResultTask has reported a result;
     * RetryAttributionTask does nothing while it is true.
     */
    boolean attributionDone = false;
    /**
     * True only after requestAttributionData has read the Singular flag without throwing;
     * RetryAttributionTask does nothing while it is false.
     */
    boolean fieldChecked = false;
    /**
     * Bumped by incrementRetryCount before each retry; RetryAttributionTask reschedules itself
     * only while this stays below 20.
     */
    int retryCount = 0;

    TrackerHolder reflectionHelper = new TrackerHolder();
    static int opCounter = 1;
    static int lastOpIndex;
    private static int[] decodeTable = {};

    static boolean isFieldChecked(AttributionTracker tracker) {
        int next = opCounter + 111;
        lastOpIndex = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        boolean checked = tracker.fieldChecked;
        if (branch != 0) {
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return checked;
    }

    static boolean isAttributionDone(AttributionTracker tracker) {
        int next = opCounter + 65;
        lastOpIndex = next % 128;
        int branch = next % 2 != 0 ? 27 : 11;
        boolean done = tracker.attributionDone;
        if (branch != 11) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return done;
    }

    static int getRetryCount(AttributionTracker tracker) {
        int next = opCounter + 89;
        lastOpIndex = next % 128;
        int count = tracker.retryCount;
        next = opCounter + 73;
        lastOpIndex = next % 128;
        return count;
    }

    // returns the count before the update
    static int incrementRetryCount(AttributionTracker tracker) {
        int next = opCounter + 109;
        lastOpIndex = next % 128;
        int previous;
        int updated;
        if ((next % 2 != 0 ? 44 : 22) != 44) {
            previous = tracker.retryCount;
            updated = previous + 1;
        } else {
            previous = tracker.retryCount;
            updated = previous * 1;
        }
        tracker.retryCount = updated;
        return previous;
    }

    static boolean markAttributionDone(AttributionTracker tracker) {
        int next = opCounter + 45;
        lastOpIndex = next % 128;
        tracker.attributionDone = true;
        next = opCounter + 93;
        lastOpIndex = next % 128;
        return true;
    }

    // each int holds two chars; every pair of ints is run through the block cipher
    static String decodeString(int[] input, int deterministicCount) {
        // Each loop pass unpacks two ints into four chars, the high 16 bits of each int first,
        // runs them through BlockCipher.cryptBlock with a clone of decodeTable, and writes them
        // starting at index times two. Four input ints therefore yield eight chars. input must
        // have even length because index plus one is read. Only the first deterministicCount chars
        // are returned.
        int next = lastOpIndex + 17;
        opCounter = next % 128;
        char[] buffer;
        char[] result;
        int[] keys;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            buffer = new char[5];
            result = new char[input.length >>> 1];
            keys = decodeTable.clone();
        } else {
            buffer = new char[4];
            result = new char[input.length << 1];
            keys = decodeTable.clone();
        }
        int index = 0;
        while (index < input.length) {
            int step = opCounter + 83;
            lastOpIndex = step % 128;
            buffer[0] = (char) (input[index] >> 16);
            buffer[1] = (char) input[index];
            buffer[2] = (char) (input[index + 1] >> 16);
            buffer[3] = (char) input[index + 1];

            BlockCipher.cryptBlock(buffer, keys, false);

            result[index << 1] = buffer[0];
            result[(index << 1) + 1] = buffer[1];
            result[(index << 1) + 2] = buffer[2];
            result[(index << 1) + 3] = buffer[3];
            index += 2;
            step = opCounter + 13;
            lastOpIndex = step % 128;
        }
        return new String(result, 0, deterministicCount);
    }

    /**
     * The context argument is not used. The callback is handed to StartAttributionTask and from
     * there reaches AttributionHandler and AttributionResultTask.
     */
    @Override
    public void requestReferrer(Context context, AttributionCallback callback) {
        // the attribution request runs on the main thread
        new Handler(Looper.getMainLooper()).post(new StartAttributionTask(this, callback));
        int next = opCounter + 63;
        lastOpIndex = next % 128;
    }

    @Override
    public String getSource() {
        int next = lastOpIndex + 105;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int trap = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * The decoded key is interned on each call, so equal keys share one String instance.
     */
    @Override
    public String getStorageKey() {
        int next = lastOpIndex + 79;
        opCounter = next % 128;
        return ((next % 2 == 0 ? 76 : 87) != 76 ? decodeString(new int[]{}, 8)
                : decodeString(new int[]{}, 80)).intern();
    }

    /**
     * The result is delivered by an AttributionResultTask posted through ThreadPoster.runOnMain;
     * that task reports to the callback and then marks this tracker done.
     */
    static void postAttributionResult(AttributionTracker tracker, Map map, AttributionCallback callback) {
        ThreadPoster.runOnMain(new AttributionResultTask(tracker, callback, map));
        int next = lastOpIndex + 51;
        opCounter = next % 128;
    }

    // reads Singular's boolean flag reflectively and requests attribution data when it is set
    static void requestAttributionData(AttributionTracker tracker, AttributionCallback callback) {
        int next = lastOpIndex + 107;
        opCounter = next % 128;
        try {
            Field field = tracker.reflectionHelper.getImpressions().findField(Singular.class,
                    boolean.class, 0, true, 0, 0, false, 0);
            // setAccessible lets get read the field even if it is not public.
            field.setAccessible(true);
            boolean enabled = (boolean) field.get(field.getName());
            // This flag is set before the value is tested, so a false flag still counts as checked
            // and lets RetryAttributionTask request again later.
            tracker.fieldChecked = true;
            if (!enabled) {
                return;
            }
            Singular.getAttributionData(new AttributionHandler(tracker, callback));
        } catch (Throwable e) {
            ErrorLogger.logError(decodeString(new int[]{}, 17).intern(),
                    decodeString(new int[]{}, 27).intern(),
                    decodeString(new int[]{}, 8).intern(), e);
            return;
        }
        next = opCounter + 69;
        lastOpIndex = next % 128;
    }
}
