/*
 * Reports a referrer that ReferrerHandler.requestReferrer read from preferences, then removes it
 * from storage. safeRun builds one map holding the raw referrer under a single key plus every pair
 * parsed from it. It passes that map to AttributionCallback.reportAttribution together with a
 * name, then clears the stored value so a later request finds nothing. The key and the name are
 * rebuilt by decodeTable, which starts from one character and adds table-driven deltas to it.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

final class ReferrerRunnable extends SafeRunnable {
    private String referrer;
    private AttributionCallback callback;
    private Context context;

    ReferrerRunnable(String referrer, AttributionCallback callback, Context context) {
        this.referrer = referrer;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void safeRun() {
        int step = counterB + 91;
        counterA = step % 128;
        // With no stored referrer the callback is never called and storage is left as it is.
        if (referrer != null) {

            Map<String, String> referrerParameters = new HashMap<>();
            referrerParameters.put(decodeTable((byte) 0, 1663420696, -3,
                    124062697, (short) 0).intern(), referrer);
            // putAll runs after put, so a parsed pair whose key equals the raw-referrer key
            // replaces the raw value.
            referrerParameters.putAll(ReferrerHandler.parseReferrerParams(referrer));

            callback.reportAttribution(decodeTable((byte) 0, 1663420685, -3,
                    124062705, (short) 0).intern(), referrerParameters, null);

            // Clearing happens only after reporting returns, so if reportAttribution throws, the
            // referrer stays stored.
            ReferrerHandler.clearStoredReferrer(context);
            int next = counterB + 3;
            counterA = next % 128;
        }
    }

    private static int counterA = 1;
    private static int counterB = 0;
    private static short[] shortTable;
    private static int offset = 2;
    private static byte[] byteTable = {};

    private static int baseIndex = -124062697;
    private static int charBase = -1663420582;

    /**
     * The first character is initChar + charBase, and each further character adds (table value +
     * shift) XOR xorKey to the one before it. For example, when length + offset is 3, three
     * characters come out: one from initChar and two from table deltas.
     */
    private static String decodeTable(byte xorKey, int initChar, int length, int tableIndex,
                                      short shift) {

        StringBuilder sb = new StringBuilder();
        int len = length + offset;
        boolean isReverse;
        // A combined length of -1 means the real length is read from the table entry at baseIndex
        // + tableIndex.
        if (len == -1) {
            int step = counterA + 99;
            counterB = step % 128;
            isReverse = true;
        } else {
            int step = counterB + 49;
            counterA = step % 128;
            isReverse = false;
        }
        if (isReverse) {
            if (byteTable != null) {
                len = (byte) (byteTable[baseIndex + tableIndex] + offset);
            } else {
                len = (short) (shortTable[baseIndex + tableIndex] + offset);
            }
        }
        if (len > 0) {
            // Starts at the last delta of the entry and decrements, so deltas are read in reverse
            // order.
            int index = tableIndex + len - 2 + baseIndex;
            int extra = 0;
            if (isReverse) {
                int step = counterB + 9;
                counterA = step % 128;
                if (step % 2 != 0) {
                    extra = 1;
                }
            }
            index += extra;
            char currentChar = (char) (initChar + charBase);
            sb.append(currentChar);
            for (int i = 1; i < len; i++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[index--] + shift);
                } else {
                    value = (short) (shortTable[index--] + shift);
                }
                // char arithmetic wraps modulo 65536, so large or negative deltas stay within char
                // range.
                currentChar += value ^ xorKey;
                sb.append(currentChar);

            }
        }
        return sb.toString();
    }
}
