/*
 * Turns ad events into JSON records and hands them to an AdTracker. Each public log method builds
 * the same record through buildEvent: the caller's payload, without one excluded key, merged with
 * an ad id, event name, source, ad type and a boolean flag. The methods differ only in which sink
 * callback receives the record. Two of the keys and values are produced at call time by
 * decodeString, which reads the static key fields.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogger {
    /**
     * Key char and alphabet that every decodeString call reads, so changing either changes every
     * decoded key and value in this class.
     */
    private static char keyChar = 4;

    private static char[] keyChars = {};

    /**
     * Receives every record built here; it is set once in the constructor.
     */
    private final AdTracker sink;

    public EventLogger(AdTracker sink) {
        this.sink = sink;
    }

    private static JSONObject buildEvent(String eventName, Advertising.AdType type, JSONObject payload) {
        JSONObject event = new JSONObject();
        try {
            // The payload must be non-null, because optString is called on it directly; a missing
            // or empty id falls through to a generated one.
            String adId = payload.optString(StringDecoder.adId);
            if (TextUtils.isEmpty(adId)) {
                // The fallback id is the unsigned hex form of the hash of the name plus the type's
                // text, so the same pair always gives the same id; a hash of -1 becomes
                // "ffffffff".
                adId = Integer.toHexString((eventName + type).hashCode());
            }

            event.put(StringDecoder.adId, adId);
            event.put(StringDecoder.eventName, eventName);
            event.put(StringDecoder.eventSource, decodeString((byte) 120, "", 9).intern());
            event.put(StringDecoder.adType, type.getValue());
            event.put(decodeString((byte) 108, "", 6).intern(), true);
        } catch (JSONException e) {
            JSONObject filtered = JsonUtils.copyJson(payload);
            filtered.remove(StringDecoder.excludedKey);
            JsonUtils.mergeJson(filtered, event);
            return filtered;
        }

        // The payload goes through JsonUtils.copyJson before the excluded key is removed, and that
        // result, merged with the event fields, is what the sink receives.
        JSONObject payloadCopy = JsonUtils.copyJson(payload);
        payloadCopy.remove(StringDecoder.excludedKey);
        JsonUtils.mergeJson(payloadCopy, event);
        return payloadCopy;
    }

    public final void logEvent(String eventName, Advertising.AdType type, JSONObject payload) {
        // logEvent goes to handleStop, logClick to onAdDisplayed, logReward to handleResume and
        // logLoad to handleLoad, so the choice of method is really the choice of sink callback.
        sink.handleStop(buildEvent(eventName, type, payload));
    }

    public final void logClick(String eventName, Advertising.AdType type, JSONObject payload) {
        sink.onAdDisplayed(buildEvent(eventName, type, payload));
    }

    public final void logReward(String eventName, Advertising.AdType type, JSONObject payload) {
        sink.handleResume(buildEvent(eventName, type, payload));
    }

    public final void logLoad(String eventName, Advertising.AdType type, JSONObject payload) {
        sink.handleLoad(buildEvent(eventName, type, payload));
    }

    // Decodes an obfuscated string constant by character pairs.
    private static String decodeString(byte shift, String data, int length) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] alphabet = keyChars;
        char key = keyChar;
        char[] result = new char[length];
        // An odd-length input has its last char decoded alone by subtracting shift, and length
        // shrinks so the loop sees only whole pairs; for length 9, index 8 is decoded here and
        // pairs 0–7 below.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (dataChars[length] - shift);
        }
        if (length > 1) {
            for (int charIdx = 0; charIdx < length; charIdx += 2) {
                char char1 = dataChars[charIdx];
                char char2 = dataChars[charIdx + 1];
                // An identical pair cannot be placed as two distinct cells, so both chars are
                // shifted by subtraction like the odd tail.
                if (char1 == char2) {
                    result[charIdx] = (char) (char1 - shift);
                    result[charIdx + 1] = (char) (char2 - shift);
                } else {
                    int char1Row = CharMath.rowOf(char1, key);
                    int char1Col = CharMath.colOf(char1, key);
                    int char2Row = CharMath.rowOf(char2, key);
                    int char2Col = CharMath.colOf(char2, key);
                    // Same column: each char moves along its column by transposing its row, then
                    // the new cell is looked up in the alphabet.
                    if (char1Col == char2Col) {
                        int char1Trans = CharMath.transposeIndex(char1Row, key);
                        int char2Trans = CharMath.transposeIndex(char2Row, key);
                        int char1Idx = CharMath.lookupIndex(char1Trans, char1Col, key);
                        int char2Idx = CharMath.lookupIndex(char2Trans, char2Col, key);
                        result[charIdx] = alphabet[char1Idx];
                        result[charIdx + 1] = alphabet[char2Idx];
                    } else if (char1Row == char2Row) {
                        int char1Trans = CharMath.transposeIndex(char1Col, key);
                        int char2Trans = CharMath.transposeIndex(char2Col, key);
                        int char1Idx = CharMath.lookupIndex(char1Row, char1Trans, key);
                        int char2Idx = CharMath.lookupIndex(char2Row, char2Trans, key);
                        result[charIdx] = alphabet[char1Idx];
                        result[charIdx + 1] = alphabet[char2Idx];
                    } else {
                        int char1Idx = CharMath.lookupIndex(char1Row, char2Col, key);
                        int char2Idx = CharMath.lookupIndex(char2Row, char1Col, key);
                        result[charIdx] = alphabet[char1Idx];
                        result[charIdx + 1] = alphabet[char2Idx];
                    }
                }
            }
        }
        return new String(result);
    }
}
