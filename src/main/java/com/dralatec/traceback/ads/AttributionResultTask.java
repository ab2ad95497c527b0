/*
 * Delivers one attribution result on the thread it runs on. safeRun hands the stored params map to
 * the callback under a decoded label, then marks the tracker done so the scheduled
 * RetryAttributionTask stops requesting. AttributionTracker.postAttributionResult creates this
 * task and posts it through ThreadPoster.runOnMain.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionResultTask extends SafeRunnable {
    private AttributionTracker tracker;
    private AttributionCallback callback;
    /**
     * Attribution values as a map, built from the Singular JSON by JsonUtils.toStringMap in
     * AttributionHandler and passed to the callback unchanged.
     */
    private Map params;
    private static int opCounter = 1;
    private static int lastOpIndex;
    /**
     * Subtracted from every char in decodeString after keyDecrement has been added.
     */
    private static int offsetKey = 16;

    AttributionResultTask(AttributionTracker tracker,
                          AttributionCallback callback,
                          Map params) {
        this.tracker = tracker;
        this.callback = callback;
        this.params = params;
    }

    /**
     * Rebuilds a string from the first initialOffset chars of source in three steps: it shifts
     * each char by keyDecrement minus offsetKey, rotates left by keyIncrement, then reverses if
     * asked. source must be non-null and hold at least initialOffset chars, and keyIncrement must
     * not exceed initialOffset.
     */
    private static String decodeString(int keyIncrement, boolean reverse, int keyDecrement, String source, int initialOffset) {
        char[] charHeap = null;
        if (source != null) {
            charHeap = source.toCharArray();
            int next = opCounter + 79;
            lastOpIndex = next % 128;
        }
        char[] result = new char[initialOffset];

        for (int i = 0; i < initialOffset; i++) {
            result[i] = (char) (charHeap[i] + keyDecrement);
            result[i] = (char) (result[i] - offsetKey);
        }

        // Rotation example: result abcd with keyIncrement 1 copies buffer[0] to result[3] and
        // buffer[1..3] to result[0..2], giving bcda.
        if (keyIncrement > 0) {
            // allocate a copy buffer
            char[] buffer = new char[initialOffset];
            System.arraycopy(result, 0, buffer, 0, initialOffset);
            // rotate left by keyIncrement
            System.arraycopy(buffer, 0, result, initialOffset - keyIncrement, keyIncrement);
            System.arraycopy(buffer, keyIncrement, result, 0, initialOffset - keyIncrement);
            int next = opCounter + 75;
            lastOpIndex = next % 128;
        }

        if (reverse) {
            // allocate a reverse buffer
            char[] buffer = new char[initialOffset];
            int i = 0;
            while (i < initialOffset) {
                int next = lastOpIndex + 41;
                opCounter = next % 128;
                if ((next % 2 == 0 ? 3 : 84) != 84) {
                    buffer[i] = result[(initialOffset >> i) - 0];
                    i += 51;
                    continue;
                }
                // This path mirrors the array: with initialOffset 4, index 0 takes result[3] and
                // index 3 takes result[0].
                buffer[i] = result[initialOffset - i - 1];
                i++;
            }
            result = buffer;
        }

        return new String(result);
    }

    @Override
    public void safeRun() {
        int next = lastOpIndex + 39;
        opCounter = next % 128;
        callback.reportAttribution(decodeString(2, true, 125, "", 2).intern(), params, null);
        // Setting the done flag after reporting makes RetryAttributionTask, which checks
        // isAttributionDone, skip any further request.
        AttributionTracker.markAttributionDone(tracker);
        next = lastOpIndex + 27;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 45 : 5) != 5) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
