/*
 * Sends a result code, a numeric timestamp and a ticket string as one JSON event on an EventQueue.
 * Field and event names come from decode, which copies a slice of encodedChars and then applies up
 * to four steps in a fixed order: a flag-driven running difference, a rotation, a reversal and a
 * subtraction.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueSender {
    // Counters that choose between alternative code paths.
    private static int flowState;
    private static int flowCounter = 1;
    private static char[] encodedChars = {};

    /**
     * All three fields are put before sendEvent, so a JSONException at any put sends nothing and
     * is only logged.
     */
    public static void sendRecord(String resultCode, double ts, String ticket, EventQueue tracker) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(decode(true, new int[0], "").intern(), resultCode);
            jSONObject.put(decode(false, new int[0], "").intern(), ts);
            jSONObject.put(decode(false, new int[0], "").intern(), ticket);
            tracker.sendEvent(decode(true, new int[0], "").intern(), jSONObject);
        } catch (JSONException e) {
            Logger.error(decode(true, new int[0], "").intern(), decode(false, new int[0], "").intern(), e);
            return;
        }
        int i = flowState + 115;
        flowCounter = i % 128;
        // Deliberately dereferences null on even counter values.
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * numArr holds, in order, the start in encodedChars, the slice length, a value subtracted from
     * every char, and a rotation count; it needs at least four entries.
     */
    private static String decode(boolean decode, int[] numArr, String obj) {
        try {
            // The bytes of obj serve as per-position flags in the next step; a null obj skips that
            // step entirely.
            byte[] bytes = obj != null ? obj.getBytes("") : null;
            char[] cArr;
            int i = numArr[0];
            int i2 = numArr[1];
            int i3 = numArr[2];
            int i4 = numArr[3];
            char[] cArr2 = new char[i2];
            System.arraycopy(encodedChars, i, cArr2, 0, i2);
            if (bytes != null) {
                int i5 = flowCounter + 117;
                flowState = i5 % 128;
                // b starts at 1 or 0 depending on the counter's parity; when it starts at 1,
                // cArr[0] stays '\0'.
                int b = 1;
                if (i5 % 2 != 0) {
                    cArr = new char[i2];
                } else {
                    cArr = new char[i2];
                    b = 0;
                }
                char c = 0;
                while (b < i2) {
                    int i6 = flowState + 37;
                    flowCounter = i6 % 128;
                    if (bytes[b] == 1) {
                        // Each char is twice the stored char plus the flag bit minus the previous
                        // output char: stored 5 with flag 1 after output 3 gives 10 + 1 - 3 = 8.
                        cArr[b] = (char) ((cArr2[b] << 1) + 1 - c);
                    } else {
                        cArr[b] = (char) ((cArr2[b] << 1) - c);
                    }
                    c = cArr[b];
                    b++;
                }
                cArr2 = cArr;
            }
            if (i4 > 0) {
                int i5 = flowState + 33;
                flowCounter = i5 % 128;
                cArr = new char[i2];
                System.arraycopy(cArr2, 0, cArr, 0, i2);
                // Moves the first i4 chars to the end: "abcde" with i4 = 2 becomes "cdeab". An i4
                // above i2 makes i6 negative and arraycopy throws.
                int i6 = i2 - i4;
                System.arraycopy(cArr, 0, cArr2, i6, i4);
                System.arraycopy(cArr, i4, cArr2, 0, i6);
            }
            if (decode) {
                int i5 = flowState + 31;
                flowCounter = i5 % 128;
                // Reverses the array, so index i takes the char from index i2 - 1 - i.
                char[] obj2 = new char[i2];
                for (i = 0; i < i2; i++) {
                    obj2[i] = cArr2[(i2 - i) - 1];
                }
                cArr2 = obj2;
            }
            if (i3 > 0) {
                for (i = 0; i < i2; i++) {
                    // Subtracts numArr[2], the same value as i3, from every char.
                    cArr2[i] = (char) (cArr2[i] - numArr[2]);
                }
            }
            obj = new String(cArr2);
            int i7 = flowCounter + 69;
            flowState = i7 % 128;
            return obj;
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getBytes can throw, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
