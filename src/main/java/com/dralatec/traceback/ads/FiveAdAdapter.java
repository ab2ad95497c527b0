/*
 * Supplies the FiveAd SDK class plus a name, id and credential pair, each rebuilt on every call by
 * decodeString from the static keyChars table. createSession wraps an agent in a FiveAdBridge.
 * Every method and decodeString move the two static counters, so the outcome of a call depends on
 * all earlier calls across the class. getSdkClass, getAdapterName and createSession throw when
 * their counter sum is even.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;
import com.dralatec.traceback.IAgent;

/**
 * Adapter for the FiveAd advertising SDK
 */
public final class FiveAdAdapter implements AdNetwork {

    @Override public Class getSdkClass() {
        // Starting from stateB = 0, stateA becomes 89, then next is 95. Because 95 is odd, the
        // class is returned without throwing.
        int counter = stateB;
        stateA = (counter + 89) % 128;
        Class<FiveAd> sdkClass = FiveAd.class;
        int next = counter + 95;
        stateA = next % 128;
        if (next % 2 == 0) {
            // deliberately raises a NullPointerException
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override public String getAdapterName() {
        int i = stateB + 65;
        stateA = i % 128;
        String name = (i % 2 == 0 ? decodeString(21, 1, '\u5bd9') : decodeString(23, 0, '\u5bd9')).intern();
        int next = stateB + 21;
        stateA = next % 128;
        if (next % 2 == 0) {
            // deliberately raises a NullPointerException
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override public String getAdapterId() {
        int i = stateA + 85;
        stateB = i % 128;
        int length;
        int start;
        // The counter parity picks the slice. With stateA = 1, i is 86, so 6 chars are decoded
        // from offset 43, the same slice createSession uses.
        if (i % 2 == 0) {
            length = 6;
            start = 43;
        } else {
            length = 113;
            start = 1;
        }
        String id = decodeString(length, start, '\u79fb').intern();
        stateB = (stateA + 125) % 128;
        return id;
    }

    @Override public SecureString.AdCredentials getCredentials() {
        SecureString.AdCredentials credentials = new SecureString.AdCredentials(
                decodeString(17, 23, '\0').intern(),
                decodeString(3, 40, '\0').intern()
        );
        stateA = (stateB + 9) % 128;
        return credentials;
    }

    @Override public ApiBridge createSession(IAgent agent) {
        FiveAdBridge bridge = new FiveAdBridge(decodeString(6, 43, '\u79fb').intern(), agent);
        int i = stateB + 31;
        stateA = i % 128;
        if (i % 2 == 0) {
            // deliberately raises an ArithmeticException
            int quotient = 83 / 0;
        }
        return bridge;
    }

    // call counters; some parities make a method throw on purpose
    private static int stateA = 1;

    private static int stateB = 0;

    private static char[] keyChars = {

    };

    private static long keyLong = (-7565117478552608847L);

    /**
     * Builds length chars from keyChars starting at start. Char n is table char start+n XOR
     * n*keyLong XOR key, with the long result cut to its low 16 bits. Requires start+length to lie
     * within keyChars.
     */
    private static String decodeString(int length, int start , char key)
    {
        stateA = (stateB + 39) % 128;
        final char[] c1 = new char[length];
        int index = 0;
        for (; index < length; index++) {
            c1[index] = (char) (keyChars[start + index] ^ index * keyLong ^ key);
        }
        String result = new String(c1);
        stateB = (stateA + 73) % 128;
        return result;
    }
}
