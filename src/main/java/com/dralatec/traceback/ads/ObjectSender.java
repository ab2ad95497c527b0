/*
 * Sends one string as a single-field JSON event on an EventQueue. The field name and event name
 * come from decodeString, which runs pairs of chars through TeaCipher.decipher with a fixed key. A
 * JSONException is logged and ends the call early.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectSender {
    // Counters that choose between alternative code paths.
    private static int flowCounter = 1;
    private static int flowState;

    public static void sendObject(String obj, EventQueue tracker) {
        // The put must succeed before sendEvent runs, so a failing put means no event is sent.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(decodeString("").intern(), obj);
            tracker.sendEvent(decodeString("").intern(), jSONObject);
        } catch (JSONException e) {
            Logger.error(decodeString("").intern(), decodeString("").intern(), e);
            return;
        }
        int i = flowCounter + 15;
        flowState = i % 128;
        // Deliberately divides by zero on odd counter values.
        if (i % 2 != 0) {
            int quotient = 70 / 0;
        }
    }

    private static String decodeString(String obj) {
        int i = flowState + 73;
        flowCounter = i % 128;
        // Deliberately dereferences null on even counter values.
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        char[] toCharArray;
        if (obj != null) {
            toCharArray = obj.toCharArray();
        } else {
            toCharArray = null;
        }
        // The input must have even length, because each step reads the chars at i2 and i2 + 1.
        char[] cArr = new char[toCharArray.length];
        char[] cArr2 = new char[2];
        for (int i2 = 0; i2 < toCharArray.length; i2 += 2) {
            cArr2[0] = toCharArray[i2];
            cArr2[1] = toCharArray[i2 + 1];
            // Decrypts the pair in place in cArr2 with four fixed key chars, then copies it to the
            // same two positions of cArr.
            TeaCipher.decipher(cArr2, '▴', '\ua67a', '\ue13f', '\u2705');
            cArr[i2] = cArr2[0];
            cArr[i2 + 1] = cArr2[1];
            int i3 = flowCounter + 49;
            flowState = i3 % 128;
        }
        // The first decoded char holds the string length.
        return new String(cArr, 1, cArr[0]);
    }
}
