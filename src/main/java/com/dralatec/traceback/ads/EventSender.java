/*
 * Builds JSON event payloads on a dedicated worker thread and hands each finished one to a
 * callback through ThreadPoster.runOnMain. postEvent starts from the result of copyJson on the
 * caller's info and adds the event name, a per-sender sequence number and a user id before passing
 * it to fillInfo. postEvents puts a whole array under one key of a fillInfo result built from no
 * info. fillInfo adds clock stamps, session fields and the send count to the parent's output, plus
 * last-touch stats for single events. sendCount and sequence change only inside tasks on the one
 * worker looper, so they advance in posting order.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds events on a worker thread and hands them to a callback.
 * You can either build a single event or an array of events.
 */
public final class EventSender extends DeviceInfoCollector {
    /**
     * Character table read by decodeText, where each slice is XORed with its index times textKey
     * and a per-call key.
     */
    private static char[] encodedText = {};
    private static long textKey = 5999252806397013930L;
    private static long eventTextKey = -6992581766498825274L;
    private static int eventTextIntMask;
    private static char eventTextCharMask;
    private static long batchTextKey = 8322397442858167600L;

    private int sessionId;
    private String sessionTag;
    /**
     * Counts posted events whose name matches one fixed string; fillInfo reports it, substituting
     * 1 while it is still 0.
     */
    int sendCount;
    /**
     * Next sequence number to hand out, starting at 1.
     */
    int sequence;
    private Handler handler;

    EventSender(Context context, TraceSettings settings, int sessionId, String sessionTag) {
        super(context, settings);
        this.sessionId = sessionId;
        this.sendCount = 0;
        this.sequence = 1;
        this.sessionTag = sessionTag;

        // Each instance starts its own HandlerThread, and every task from postEvent and postEvents
        // runs one at a time on its looper.
        HandlerThread workerThread = new HandlerThread(decodeText(0, 23, '\0').intern());
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
    }

    /**
     * Receives the finished event, invoked through ThreadPoster.runOnMain rather than on the
     * worker thread.
     */
    public interface EventCallback {
        void onEventGenerated(JSONObject json);
    }

    /**
     * The lock only covers posting the task; the counters are updated later inside the task on the
     * worker thread.
     */
    public final synchronized void postEvent(final String name, final JSONObject infoJson, final JSONObject extra, final boolean isPreQFull,
                                          final EventCallback callback) {
        handler.post(new SafeRunnable() {
            public void safeRun() throws JSONException {
                if (name.equals(decodeEventText("", "", "", 1164981624, '\udaa1').intern())) {
                    sendCount++;
                }
                // The current value is taken before the increment, so the first event gets 1, the
                // next 2, and so on.
                final int seq = sequence;
                sequence++;

                JSONObject data = JsonUtils.copyJson(infoJson);

                data.put(decodeEventText("", "", "", 0, '\uc8d6').intern(), name);
                data.put(decodeEventText("", "", "", 0, '\ub74f').intern(), seq);
                String userId = decodeEventText("", "", "", -670954416, '\0').intern();
                if (extra != null) {
                    userId = extra.optString(StringDecoder.userIdKey);
                    // optString with a null fallback yields null for a missing key, and org.json's
                    // put with a null value removes the key instead of storing it.
                    data.put(StringDecoder.extraInfoKey, extra.optString(StringDecoder.extraInfoKey, null));
                    data.put(StringDecoder.extraDetailKey, extra.optString(StringDecoder.extraDetailKey, null));
                }
                // optString returns an empty string for a missing id, so this check also catches
                // extra without one and substitutes a fixed id.
                if (TextUtils.isEmpty(userId)) {
                    userId = decodeEventText("", "", "", 0, '\u3d3d').intern();
                }
                data.put(StringDecoder.eventUserIdKey, userId);
                // A value already present under this key is kept
                if (!data.has(StringDecoder.defaultUserIdKey)) {
                    data.put(StringDecoder.defaultUserIdKey, userId);
                }

                // The last flag passed to fillInfo is true only for one specific event name.
                final JSONObject event = fillInfo(data, isPreQFull, true, name.equals(decodeEventText("", "", "", 100439989, '\0').intern()));
                ThreadPoster.runOnMain(new SafeRunnable() {
                    public void safeRun() {
                        callback.onEventGenerated(event);
                    }
                });
            }
        });
    }

    /**
     * Unlike postEvent, this advances neither sequence nor sendCount, and with isSingleEvent false
     * no touch data is attached.
     */
    public final void postEvents(final JSONArray events, final boolean isPreQFull, final EventCallback callback) {
        handler.post(new SafeRunnable() {
            public void safeRun() throws JSONException {
                JSONObject obj = fillInfo(null, isPreQFull, false, false);

                try {
                    obj.put(decodeBatchText("").intern(), events);
                } catch (JSONException x) {
                    Logger.errorChecked(decodeBatchText("").intern(), decodeBatchText("").intern(), x);
                }

                final JSONObject json = obj;
                ThreadPoster.runOnMain(new SafeRunnable() {
                    public void safeRun() {
                        callback.onEventGenerated(json);
                    }
                });
            }
        });
    }

    /**
     * Attach touch data to info
     */
    private synchronized void attachDeviceInfo(JSONObject info) {
        // Stores the last touch record's video width, height, duration and timestamp as one nested
        // object; a failed put is logged and leaves info without it.
        TouchRecord ad = TouchOverlayManager.getInstance().getLastTouch();
        JSONObject json = JsonUtils.buildStatsJson(ad.getVideoWidth(), ad.getVideoHeight(), ad.getDuration(), ad.getTimestamp());
        try {
            info.put(decodeText(68, 9, '\0').intern(), json);
        } catch (JSONException e) {
            Logger.errorChecked(decodeText(0, 23, '\0').intern(), decodeText(77, 30, '\ufad5').intern(), e);
        }
    }


    @Override
    public final JSONObject fillInfo(JSONObject info, boolean isPreQFull, boolean isSingleEvent, boolean clean) throws JSONException {
        long macCt;
        long macRt;
        // Both clocks are read together under the lock, before the parent builds the object.
        synchronized (this) {
            macCt = UrlUtils.getCurrentTimeMillis();
            macRt = UrlUtils.getElapsedRealtime();
        }

        JSONObject data = super.fillInfo(info, isPreQFull, isSingleEvent, clean);

        JSONObject obj = data;
        try {
            long oct = obj.optLong(StringDecoder.eventTimeKey);
            // Maps the event's own time onto the elapsed clock by shifting it back by the same
            // gap: with macCt 10000, macRt 4000 and oct 9000, ort = 4000 - (10000 - 9000) = 3000.
            long ort = macRt - (macCt - oct);
            long ct = macCt;
            long rt = macRt;
            // The raw time is removed so it is reported only under the keys written below.
            obj.remove(StringDecoder.eventTimeKey);

            // An event with its own time reports that time and keeps the current clocks beside it
            if (oct != 0) {
                ct = oct;
                rt = ort;

                obj.put(decodeText(23, 3, '\0').intern(), macCt);
                obj.put(decodeText(26, 3, '\0').intern(), macRt);
            }

            obj.put(decodeText(29, 3, '\u77d8').intern(), ct);
            obj.put(decodeText(32, 2, '\u65c4').intern(), rt);
            obj.put(decodeText(34, 4, '\0').intern(), sessionTag);
            obj.put(decodeText(38, 3, '\0').intern(), sessionId);
            // Reports 1 while nothing has been counted, so this field is never 0.
            obj.put(decodeText(41, 3, '\ucfac').intern(), sendCount == 0 ? 1 : sendCount);

            if (isSingleEvent) {
                attachDeviceInfo(obj);
            }
        } catch (JSONException e) {
            Logger.errorChecked(decodeText(0, 23, '\0').intern(), decodeText(44, 24, '\0').intern(), e);
        }

        return obj;
    }

    /**
     * Decodes a slice of the encoded text table.
     */
    private static String decodeText(int offset, int length, char key) {
        // Each output char is the table char XOR (i * textKey) XOR key, truncated to 16 bits, so
        // offset + length must lie within encodedText.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedText[offset + i] ^ i * textKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Decodes an encoded event string using its two seed strings.
     */
    private static String decodeEventText(String encoded, String seed, String mask, int shift, char key) {
        char[] maskChars = mask != null ? mask.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        // Mask and seed are cloned so CharMixer can change the working state at each position
        // without altering the arrays made from the inputs; key alters the first mask char and
        // shift the third seed char.
        char[] state = maskChars.clone();
        char[] seedState = seedChars.clone();
        state[0] = (char) (key ^ state[0]);
        seedState[2] += (char) shift;
        int length = encodedChars.length;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            CharMixer.mixChars(state, seedState, i);
            // After mixing step i, the char uses state slot (i + 3) % 4 with the static masks
            // XORed in.
            chars[i] = (char) (encodedChars[i] ^ state[(i + 3) % 4] ^ eventTextKey ^ eventTextIntMask ^ eventTextCharMask);
        }
        return new String(chars);
    }

    /**
     * Decodes an encoded batch string whose first char is the key.
     */
    private static String decodeBatchText(String encoded) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        // The first char is the key and is dropped from the result, so the output is one char
        // shorter, and char i is XORed with i times the key and batchTextKey.
        char key = encodedChars[0];
        char[] chars = new char[encodedChars.length - 1];
        for (int i = 1; i < encodedChars.length; i++) {
            chars[i - 1] = (char) (encodedChars[i] ^ i * key ^ batchTextKey);
        }
        return new String(chars);
    }

}
