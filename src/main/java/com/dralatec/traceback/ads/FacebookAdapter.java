/*
 * Adapter that presents the Facebook Audience Network SDK through AdNetwork. It reports AdSettings
 * as the SDK class and supplies a name, an ID and credentials that decodeString deciphers with a
 * four-char key. It also creates an AudienceAdBridge tied to a host agent. The static counters
 * flowIndex and flowFlag are shared by all instances and advanced by each method, including once
 * per char pair inside decodeString.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdapter implements AdNetwork {

    /**
     * Shared counters, each reduced modulo 128 on every update.
     */
    private static int flowIndex = 1;
    private static int flowFlag;
    /**
     * These are the four key chars for TeaCipher.decipher, which decodeString passes in the order
     * keyC, keyD, keyB, keyA. Changing that order or any value changes every decoded string.
     */
    private static char keyA = '\u906c';
    private static char keyB = '\ub9b5';
    private static char keyC = '\u9586';
    private static char keyD = '\u732c';

    /**
     * Obtains the ad network's core class.
     *
     * @return Network's core class.
     */
    @Override
    public final Class getSdkClass() {
        // First-call trace: flowIndex 1 gives i = 32 and flowFlag 32, then i4 = 59 sets flowIndex
        // to 59; 59 is odd, so the method skips the block and returns at the last line.
        int i = flowIndex + 31;
        int i2 = flowFlag = i % 128;
        int i3 = i % 2;
        int i4 = i2 + 27;
        flowIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((FacebookAdapter) null).superHashCode();
                return AdSettings.class;
            } catch (Throwable th) {
                throw th;
            }
        }
        return AdSettings.class;
    }

    /**
     * Obtains the ad network's name.
     *
     * @return Network's Name.
     */
    @Override
    public final String getAdapterName() {
        int i = flowIndex + 101;
        flowFlag = i % 128;
        int i2 = i % 2;
        // The name is deciphered afresh on every call; only interning reuses a pooled instance.
        String str0 = decodeString("").intern();
        int i3 = flowIndex + 39;
        flowFlag = i3 % 128;
        if ((i3 % 2 != 0 ? 26 : 37) != 26) {
            return str0;
        }
        try {
            int length = ((Object[]) null).length;
            return str0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Obtains the ad network's ID.
     *
     * @return Network's ID.
     */
    @Override
    public final String getAdapterId() {
        int i = flowFlag + 123;
        flowIndex = i % 128;
        int i2 = i % 2;
        String str0 = decodeString("").intern();
        int i3 = flowIndex + 121;
        flowFlag = i3 % 128;
        if ((i3 % 2 != 0 ? 15 : 35) != 15) {
            return str0;
        }
        try {
            ((FacebookAdapter) null).superHashCode();
            return str0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Obtains the network's credentials.
     *
     * @return Network's Credentials.
     */
    @Override
    public final SecureString.AdCredentials getCredentials() {
        // Each credential value is deciphered separately on every call.
        SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(
                decodeString("").intern(), decodeString("").intern());
        int i = flowIndex + 71;
        flowFlag = i % 128;
        int i2 = i % 2;
        return adCredentials;
    }

    /**
     * Creates an instance of an {@link ApiBridge} for this ad network.
     *
     * @param hostAdapter The agent the bridge works with
     * @return an instance of {@link ApiBridge}.
     */
    @Override
    public final ApiBridge createSession(IAgent hostAdapter) {
        // A new bridge is built per call, holding the decoded string and the given host agent.
        AudienceAdBridge audienceAdBridge = new AudienceAdBridge(decodeString("").intern(), hostAdapter);
        int i = flowIndex + 85;
        flowFlag = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i2 = 21 / 0;
                return audienceAdBridge;
            } catch (Throwable th) {
                throw th;
            }
        }
        return audienceAdBridge;
    }

    /**
     * Decodes a string two chars at a time with the block cipher; the first
     * decoded char holds the length of the result.
     */
    private static String decodeString(String str) {
        Object source = str;
        if (str != null) {
            int i = flowFlag + 87;
            flowIndex = i % 128;
            int i2 = i % 2;
            source = str.toCharArray();
        }
        char[] charArray = (char[]) source;
        char[] cArr2 = new char[charArray.length];
        char[] cArr3 = new char[2];
        int i = 0;
        // Each pass deciphers the pair at i and i + 1 in place in cArr3 and copies it out to the
        // same positions. The input length must therefore be even, because an odd length makes
        // charArray[i4] read past the end.
        while ((i < charArray.length ? 23 : 41) == 23) {
            int i2 = flowIndex + 85;
            flowFlag = i2 % 128;
            int i3 = i2 % 2;
            cArr3[0] = charArray[i];
            int i4 = i + 1;
            cArr3[1] = charArray[i4];
            // decipher works on cArr3 in place, which is why the two chars are copied in before
            // the call and read back after it.
            TeaCipher.decipher(cArr3, keyC, keyD, keyB, keyA);
            cArr2[i] = cArr3[0];
            cArr2[i4] = cArr3[1];
            i += 2;
            int i5 = flowIndex + 119;
            flowFlag = i5 % 128;
            int i6 = i5 % 2;
        }
        // The first decoded char is a count, not text: decoded chars {3, 'x', 'y', 'z'} yield
        // "xyz" from index 1. A count above length minus one makes the String constructor throw.
        char c = cArr2[0];
        return new String(cArr2, 1, c);
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
