/*
 * Implements AdNetwork for the AdColony SDK. getSdkClass hands back the SDK's AdColony class,
 * while the adapter name, adapter id, credential pair and session argument are all produced at
 * call time by decodeString from stored char data. Every public method also advances the static
 * counters stepCounter and roundCounter, each kept in 0..127 by the modulo. decodeString reads and
 * updates them too, so the counters are shared by all callers of the class. createSession wraps an
 * AdColonyAdapter around the given IAgent.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

/**
 * Adcolony
 */

public final class AdColonyProbe implements AdNetwork {

    @Override
    public final Class getSdkClass() {
        int step = stepCounter + 89;
        int round = roundCounter = step % 128;
        int parity = step % 2;
        Class<AdColony> cls = AdColony.class;
        int nextStep = round + 9;
        stepCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int crash = 24 / 0;
                return cls;
            } catch (Throwable t) {
                throw t;
            }
        }
        return cls;
    }

    @Override
    public final String getAdapterName() {
        int step = roundCounter + 35;
        stepCounter = step % 128;
        String intern;
        if (step % 2 != 0) {
            intern = decodeString("").intern();
            try {
                int crash = 21 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            intern = decodeString("").intern();
        }
        return intern;
    }

    @Override
    public final String getAdapterId() {
        int step = roundCounter + 17;
        stepCounter = step % 128;
        int parity = step % 2;
        String intern = decodeString("").intern();
        int nextStep = roundCounter + 93;
        stepCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable t) {
                throw t;
            }
        }
        return intern;
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        // Both credential fields are decoded and interned separately before the pair is built.
        SecureString.AdCredentials primaryKey = new SecureString.AdCredentials(decodeString("").intern(), decodeString("").intern());
        int step = stepCounter + 63;
        roundCounter = step % 128;
        int parity = step % 2;
        return primaryKey;
    }

    @Override
    public final ApiBridge createSession(IAgent iAgent) {
        // The adapter receives a decoded, interned string plus the caller's agent, and the probe
        // keeps no reference to the returned session.
        AdColonyAdapter adColonyAdapter = new AdColonyAdapter(decodeString("").intern(), iAgent);
        int step = roundCounter + 31;
        stepCounter = step % 128;
        int parity = step % 2;
        return adColonyAdapter;
    }

    /**
     * Runs TeaCipher.decipher over each two-char block using the four static key chars, then reads
     * the first deciphered char as the result length and builds the string from the chars after
     * it. The input must have an even length, because every loop pass reads charArray[index + 1].
     */
    private static String decodeString(String str) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        char[] decoded = new char[charArray.length];
        char[] block = new char[2];
        // Deciphers the input two chars at a time.
        for (int index = 0; index < charArray.length; index += 2) {
            int step = roundCounter + 125;
            stepCounter = step % 128;
            int parity = step % 2;
            block[0] = charArray[index];
            int next = index + 1;
            block[1] = charArray[next];
            // The deciphered pair is read back out of block afterwards, so decipher is expected to
            // update the array in place; block is reused for every pair.
            TeaCipher.decipher(block, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = block[0];
            decoded[next] = block[1];
        }
        // The first decoded char holds the length of the result.
        char length = decoded[0];
        // Example: deciphered chars 3, 'a', 'b', 'c' give "abc", three chars taken from offset 1.
        // A length char larger than decoded.length - 1 makes the String constructor throw
        // StringIndexOutOfBoundsException.
        String result = new String(decoded, 1, length);
        int step = stepCounter + 83;
        roundCounter = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        try {
            int crash = 24 / 0;
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    static {
        // Static fields are assigned here at class initialization, before any decodeString call
        // can run. The later field declarations carry no initializers, so these values stand.
        roundCounter = 1;
        thirdKey = '\u2fa4';
        secondKey = '\u051d';
        firstKey = '\u9609';
        fourthKey = '\u1ed3';
        stepCounter = 0;
    }

    private static char firstKey;
    private static int stepCounter;
    private static int roundCounter;
    private static char secondKey;
    private static char fourthKey;
    private static char thirdKey;
}
