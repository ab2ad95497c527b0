/*
 * Supplies the IronSource SDK class, a name, id and credential pair built by decodeString, and an
 * IronSourceAdsBridge for an agent. decodeString combines a text with two key strings, which
 * CharMixer mixes for each character. The static counters stateA and stateB, moved by each public
 * method, decide whether some calls throw.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

/**
 * Adapter for the IronSource advertising SDK
 */
public final class IronSourceAdapter implements AdNetwork {

    @Override public Class getSdkClass() {
        int i = stateA + 39;
        int counter = stateB = i % 128;
        Class RESULT = IronSource.class;
        stateA = (counter + 93) % 128;
        return RESULT;
    }

    @Override public String getAdapterName() {
        stateA = (stateB + 25) % 128;
        return decodeString(0, "\0\0\0\0", "", "", '\0').intern();
    }

    @Override public String getAdapterId() {
        // Starting from stateB = 0, i is 91, which is odd, so the id is decoded with primaryKey 0.
        // getAdapterName and createSession pass the same value.
        int i = stateB + 91;
        stateA = i % 128;
        return (i % 2 == 0
                ? decodeString(1, "\0\0\0\0", "", "", '\0')
                : decodeString(0, "\0\0\0\0", "", "", '\0')).intern();
    }

    @Override public SecureString.AdCredentials getCredentials() {
        SecureString.AdCredentials credentials = new SecureString.AdCredentials(
                decodeString(1522366261, "\0\0\0\0", "", "", '\0').intern(),
                decodeString(1168437904, "\0\0\0\0", "", "", '\u7c09').intern()
        );
        int i = stateB + 89;
        stateA = i % 128;
        if (i % 2 == 0) {
            // deliberately raises an ArithmeticException
            int quotient = 72 / 0;
        }
        return credentials;
    }

    @Override public ApiBridge createSession(IAgent agent) {
        IronSourceAdsBridge bridge = new IronSourceAdsBridge(decodeString(0, "\0\0\0\0", "", "", '\0').intern(), agent);
        int i = stateA + 95;
        stateB = i % 128;
        if (i % 2 != 0) {
            // deliberately raises a NullPointerException
            int length = ((Object[]) null).length;
        }
        return bridge;
    }

    // call counters; some parities make a method throw on purpose
    private static int stateA = 1;

    private static int stateB = 0;

    private static int stateC = 0;

    private static char keyChar = '\u206d';

    private static long keyLong = 0L;

    /**
     * By use, tertiaryKey is the text being decoded, secondaryKeyAlternative seeds the array
     * secondary, and secondaryKeyOriginal seeds ternary. tempKeyCand is XORed into secondary[0]
     * and primaryKey is added to ternary[2].
     */
    private static String decodeString(int primaryKey, String secondaryKeyOriginal, String secondaryKeyAlternative, String tertiaryKey, char tempKeyCand) {
        int i = stateB + 61;
        stateA = i % 128;
        if (i % 2 == 0) {
            // deliberately raises a NullPointerException
            ((IronSourceAdapter) null).superHashCode();
        }
        char[] arrayPrimaryKey = tertiaryKey != null ? tertiaryKey.toCharArray() : null;
        char[] secondaryKeyArray = null;
        if (secondaryKeyAlternative != null) {
            stateA = (stateB + 63) % 128;
            secondaryKeyArray = secondaryKeyAlternative.toCharArray();
        }
        char[] tertiaryKeyArray = secondaryKeyOriginal != null ? secondaryKeyOriginal.toCharArray() : null;
        char[] secondary = secondaryKeyArray.clone();
        char[] ternary = tertiaryKeyArray.clone();
        secondary[0] = (char) (tempKeyCand ^ secondary[0]);
        ternary[2] += (char) primaryKey;
        char[] chars = new char[arrayPrimaryKey.length];
        for (int index = 0; index < chars.length; index++) {
            // mixChars runs with the current index before each output char is formed. The char
            // then reads secondary at (index+3)%4, giving secondary[3] for index 0 and
            // secondary[0] for index 1, so secondary needs at least four chars.
            CharMixer.mixChars(secondary, ternary, index);
            chars[index] = (char) (arrayPrimaryKey[index] ^ secondary[(index + 3) % 4] ^ keyLong ^ stateC ^ keyChar);
        }
        return new String(chars);
    }

    /**
     * Called only through a null reference in this class, so the call raises NullPointerException
     * before the body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
