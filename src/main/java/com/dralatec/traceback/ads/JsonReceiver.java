/*
 * Forwards each JSON message from the connector to the manager's event queue, as an event whose
 * type is a decoded string constant.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class JsonReceiver implements ConnectorManager.DataCallback {
    private static long xorKey = -9156902985771416121L;
    private static int primaryState = 1;
    private static int secondaryState;
    private ManagerHooks outer;

    JsonReceiver(ManagerHooks target) {
        this.outer = target;
    }

    // Decodes a string constant whose first character seeds the XOR of the rest.
    private static String decode(String encoded) {
        char[] source = null;
        int next = primaryState + 117;
        secondaryState = next % 128;
        if (encoded != null) {
            source = encoded.toCharArray();
            next = secondaryState + 19;
            primaryState = next % 128;
        }
        // A null input leaves source null and an empty one has no first char, so either case
        // throws here.
        char seed = source[0];
        // The output is one char shorter than the input, because the first char serves only as the
        // seed.
        char[] result = new char[source.length - 1];
        for (int index = 1; index < source.length; index++) {
            next = secondaryState + 89;
            primaryState = next % 128;
            // The char at each position is XORed with position times seed and with xorKey, and the
            // cast keeps the low 16 bits; for seed 2, position 3 is XORed with 6 as well as the
            // key.
            result[index - 1] = (char) (int) (source[index] ^ index * seed ^ xorKey);
        }
        return new String(result);
    }

    @Override
    public final void onJsonReceived(JSONObject messageObject) {
        int next = primaryState + 43;
        secondaryState = next % 128;
        // The message object goes to the queue unchanged, under the decoded event type.
        outer.outer.getEventQueue().sendEvent(decode("").intern(), messageObject);
        if (next % 2 != 0) {
            // deliberately fails on an odd state
            int none = ((Object[]) null).length;
        }
        int last = secondaryState + 111;
        primaryState = last % 128;
    }
}
