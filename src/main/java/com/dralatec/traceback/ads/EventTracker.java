/*
 * Records tracking events: repeats of the same key are dropped unless a send is forced, the rest
 * are sampled by a configured percentage, and registered transforms change each event before it
 * goes to the EventQueue. trackEvent delegates to trackSampled, while submit runs the transforms
 * and then moves three fields out of the event into a separate session object. sentKeys is guarded
 * by its own monitor. Key and label strings come from decodeString, which rebuilds them from the
 * static table.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    private EventQueue sink;

    /**
     * A HashSet, so registering the same transform twice keeps one entry, and the order transforms
     * run in is unspecified.
     */
    private Set<JsonTransform> listeners = new HashSet<JsonTransform>();

    public final void addTransform(JsonTransform l) {
        listeners.add(l);
    }

    private void notifyListeners(String name, JSONObject event) {
        // Iterating a copy keeps a transform that calls addTransform from breaking the loop; a
        // transform added that way only runs on later events.
        Set<JsonTransform> local = new HashSet<JsonTransform>(listeners);
        for (JsonTransform listener : local) {
            JSONObject update = listener.transform(name, event);
            // A null result means no change; the same event object goes to every transform, so
            // later ones see merged results.
            if (update == null) {
                continue;
            }

            JsonUtils.mergeJson(event, update);
        }
    }

    private static char[] table = {};

    /**
     * Keys already sent; it only grows, so each key passes unforced at most once per tracker.
     */
    private Set<String> sentKeys = new HashSet<String>();

    public EventTracker(EventQueue sink2) {
        sink = sink2;
    }

    public final void trackEvent(String kingdom, String phylum, String clazz, String order) throws UnsupportedEncodingException {
        trackSampled(kingdom, phylum, clazz, order, null, false);
    }

    final void submit(String name, JSONObject event) {
        notifyListeners(name, event);

        JSONObject session = new JSONObject();
        try {
            // remove returns null for an absent field, and org.json's put with a null value stores
            // nothing, so missing fields stay missing in the session.
            session.put(StringDecoder.decodedText23, event.remove(StringDecoder.decodedText23));
            session.put(StringDecoder.decodedText24, event.remove(StringDecoder.decodedText24));
            session.put(StringDecoder.decodedText25, event.remove(StringDecoder.decodedText25));
        } catch (JSONException ignore) {}

        sink.sendEventInternal(name, event, session);
    }

    public final void trackSampled(String kingdom, String phylum, String clazz, String order, JSONObject event_specific_details, boolean forceSend) throws UnsupportedEncodingException {
        synchronized (sentKeys) {
            // Only clazz and phylum form the key, so events differing in kingdom or order still
            // count as repeats.
            final String traceKey = clazz + decodeString(false, new int[] {}, "").intern() + phylum;
            if (sentKeys.contains(traceKey) && !forceSend && !AppConfig.getInstance().isForceSend()) {
                return;
            }

            // The key is stored before sampling, so an event dropped by sampling still blocks
            // later unforced repeats.
            sentKeys.add(traceKey);
        }

        // With a rate of 25, Math.random()*100 falls below it about one time in four; the fallback
        // of 100 always passes, since the product is below 100.
        final double posterizedComparisonConstant = (AppConfig.getInstance().isSamplingEnabled()) ? AppConfig.getInstance().getSamplingRate() : 100.0;
        final boolean eligibleForSeserion = Math.random() * 100 < posterizedComparisonConstant;
        if (!eligibleForSeserion) {
            Logger.debugQuiet(decodeString(true, new int[] {}, "").intern(), decodeString(false, new int[] {}, "").intern());
            return;
        }

        JSONObject event = EventQueue.createEventObject(kingdom, phylum, clazz, order, event_specific_details);
        notifyListeners(decodeString(false, new int[] {}, "").intern(), event);
        this.sink.sendEvent(decodeString(false, new int[] {}, "").intern(), event);
    }

    // Rebuilds a string from a slice of the shared character table.
    private static String decodeString(boolean stringReversed, int[] configuration, String encodedString) throws UnsupportedEncodingException {
        byte[] byteMask = (encodedString != null) ? encodedString.getBytes("") : null;

        // configuration holds, in order: table offset, length, a subtracted shift, and a rotation
        // count.
        final int tableOffset = configuration[0];
        final int decodedStringLength = configuration[1];
        final int secretKey = configuration[2];
        final int historyLength = configuration[3];

        char[] decodedString = new char[decodedStringLength];
        System.arraycopy(table, tableOffset, decodedString, 0, decodedStringLength);

        if (byteMask != null) {
            char[] plaintext = new char[decodedStringLength];
            char prev = '\0';
            for (int i = 0; i < decodedStringLength; ++i) {
                if (byteMask[i] == 1) {
                    // Each output char is twice the table char, plus the mask bit, minus the
                    // previous output char; table char 3 with bit 1 and prev 0 gives 7.
                    plaintext[i] = (char) (((decodedString[i] << 1) + 1) - prev);
                } else {
                    plaintext[i] = (char) ((decodedString[i] << 1) - prev);
                }
                prev = plaintext[i];
            }

            decodedString = plaintext;
        }

        // Rotates left by historyLength: length 5 with history 2 turns "abcde" into "cdeab".
        if (historyLength > 0) {
            char[] visibleInput = new char[decodedStringLength];
            System.arraycopy(decodedString, 0, visibleInput, 0, decodedStringLength);
            System.arraycopy(visibleInput, 0, decodedString, decodedStringLength - historyLength, historyLength);
            System.arraycopy(visibleInput, historyLength, decodedString, 0, decodedStringLength - historyLength);
        }

        if (stringReversed) {
            char[] reversedString = new char[decodedStringLength];
            for (int i = 0; i < decodedStringLength; ++i) {
                reversedString[i] = decodedString[decodedStringLength - i - 1];
            }

            decodedString = reversedString;
        }

        // The shift runs last, after masking, rotation and reversal.
        if (secretKey > 0) {
            for (int i = 0; i < decodedStringLength; ++i) {
                decodedString[i] = (char) (decodedString[i] - configuration[2]);
            }
        }

        return new String(decodedString);
    }
}
