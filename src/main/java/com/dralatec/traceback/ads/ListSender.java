/*
 * Sends lists of strings as events on an EventQueue. sendShortStrings first drops and logs strings
 * over a length limit, while sendList forwards a non-empty list unchanged. Both build the payload
 * with toJsonObject, which wraps the strings in a JSONArray under one key. Exceptions inside both
 * senders are caught and passed to ErrorLogger.logStack with the list appended, not rethrown. All
 * text constants come from decode, which reads slices of encodedChars.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListSender {
    // Counters that choose between alternative code paths.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Table read by decode; each call takes a fixed slice given by offset and length.
     */
    private static char[] encodedChars = {};
    private static long decodeKey = -3339566849425036396L;

    /**
     * Keeps the strings within the limit in their original order and sends one event only if at
     * least one remains, so an empty or fully filtered list sends nothing. A null list or null
     * element throws inside the try and is logged.
     */
    public static void sendShortStrings(List<String> strings, EventQueue additionalEventParams) {
        try {
            List<String> result = new ArrayList<>();
            for (String str : strings) {
                // With flowCounter at 1, i is 116, which is even, so the 50-character limit
                // applies; an odd i applies 18.
                int i = flowCounter + 115;
                flowState = i % 128;
                // The length limit depends on the counter's parity.
                if (i % 2 != 0) {
                    if (str.length() > 18) {
                        Logger.errorSimple(decode(16, 0, '\0').intern(), decode(17, 16, '\0').intern() + str + decode(38, 33, '\u3f8a').intern());
                        continue;
                    }
                } else if (str.length() > 50) {
                    Logger.errorSimple(decode(16, 0, '\0').intern(), decode(17, 16, '\0').intern() + str + decode(38, 33, '\u3f8a').intern());
                    continue;
                }
                result.add(str);
                // Reached only for accepted strings, because continue skips this counter update.
                int i2 = flowState + 45;
                flowCounter = i2 % 128;
            }
            String event = decode(8, 71, '\0').intern();
            if (result.size() > 0) {
                JSONObject eventDef = toJsonObject(result);
                additionalEventParams.sendEvent(event, eventDef);
            }
        } catch (Exception exc) {
            ErrorLogger.logStack(decode(16, 0, '\0').intern(), decode(18, 79, '\u1c57').intern() + strings, exc, true, false, true);
        }
    }

    /**
     * Sends the list unfiltered when it has at least one element; a null or empty list sends
     * nothing and logs nothing.
     */
    public static void sendList(List<String> delegate, EventQueue eventTracker) {
        int i = flowState + 91;
        flowCounter = i % 128;
        try {
            String str = decode(11, 97, '\u2df4').intern();
            if (delegate == null);
            else if (delegate.size() > 0) {
                int i2 = flowState + 23;
                flowCounter = i2 % 128;
                JSONObject eventDef = toJsonObject(delegate);
                eventTracker.sendEvent(str, eventDef);
                // Deliberately dereferences null on even counter values.
                if (i2 % 2 == 0) {
                    ((ListSender) null).superHashCode();
                }
            }
        } catch (Exception exc) {
            ErrorLogger.logStack(decode(16, 0, '\0').intern(), decode(20, 108, '\u5f6b').intern() + delegate, exc, true, false, true);
        }
    }

    /**
     * Returns an empty JSONObject for null or empty input; otherwise it maps one decoded key to a
     * JSONArray of the strings in iteration order. If that put fails, the error is only logged and
     * the object comes back empty.
     */
    private static JSONObject toJsonObject(List<String> delegate) {
        JSONObject jSONObject = new JSONObject();
        if (delegate != null) {
            int i = flowCounter + 81;
            flowState = i % 128;
            if (delegate.size() != 0) {
                JSONArray jSONArray = new JSONArray();
                Iterator<String> it = delegate.iterator();
                while (it.hasNext()) {
                    int i2 = flowCounter + 21;
                    flowState = i2 % 128;
                    jSONArray.put(it.next());
                    // Deliberately dereferences null on odd counter values.
                    if (i2 % 2 != 0) {
                        ((ListSender) null).superHashCode();
                    }
                    int i3 = flowState + 3;
                    flowCounter = i3 % 128;
                }
                try {
                    jSONObject.put(decode(4, 128, '\u03c7').intern(), jSONArray);
                } catch (JSONException jSONException) {
                    Logger.errorSimple(decode(16, 0, '\0').intern(), decode(19, 132, '\u0daf').intern() + jSONException.getLocalizedMessage());
                }
            }
        }
        return jSONObject;
    }

    /**
     * Each output char is encodedChars[offset + index] XOR (index * decodeKey) XOR key, truncated
     * to 16 bits, so index 0 yields just the table char XOR key. offset + length must stay within
     * encodedChars or the read throws ArrayIndexOutOfBoundsException.
     */
    private static String decode(int length, int offset, char key) {
        int i = flowCounter + 83;
        flowState = i % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            int i2 = flowCounter + 79;
            flowState = i2 % 128;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
