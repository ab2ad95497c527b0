/*
 * Supplies the Maio SDK class, a name, id and credential pair produced by decodeString, and a
 * MaioAdapter session for an agent. decodeString rebuilds each string as a running sum that starts
 * from cryptIndex plus keySeed and steps by entries of keyBytes, or of keyShorts when keyBytes is
 * null. Each public method and decodeString move stateA and stateB, and some of their sums make a
 * call throw.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

/**
 * Adapter for the Maio advertising SDK
 */
public final class MaioProvider implements AdNetwork {

    @Override public Class getSdkClass() {
        int i = stateA + 37;
        stateB = i % 128;
        Class<MaioAds> sdkClass = MaioAds.class;
        if (i % 2 != 0) {
            // deliberately raises a NullPointerException
            ((MaioProvider) null).superHashCode();
        }
        return sdkClass;
    }

    @Override public String getAdapterName() {
        int i = stateB + 33;
        stateA = i % 128;
        String name = decodeString((byte) 0, -1923362250, -58, 1812233329, (short) -4).intern();
        int next = stateA + 17;
        stateB = next % 128;
        if (next % 2 != 0) {
            // deliberately raises a NullPointerException
            int size = ((Object[]) null).length;
        }
        return name;
    }

    @Override public String getAdapterId() {
        int i = stateB + 63;
        stateA = i % 128;
        String id = (i % 2 != 0
                ? decodeString((byte) 0, -1923362247, -58, 1812233374, (short) 40)
                : decodeString((byte) 1, -1923362247, 9, 1812233374, (short) 62)).intern();
        stateB = (stateA + 63) % 128;
        return id;
    }

    @Override public SecureString.AdCredentials getCredentials() {
        SecureString.AdCredentials credentials = new SecureString.AdCredentials(
                decodeString((byte) 0, -1923362257, -58, 1812233356, (short) -29).intern(),
                decodeString((byte) 0, -1923362307, -58, 1812233371, (short) 76).intern()
        );
        stateA = (stateB + 9) % 128;
        return credentials;
    }

    @Override public ApiBridge createSession(IAgent agent) {
        MaioAdapter bridge = new MaioAdapter(decodeString((byte) 0, -1923362247, -58, 1812233374, (short) 40).intern(), agent);
        stateA = (stateB + 9) % 128;
        return bridge;
    }

    // call counters; some parities make a method throw on purpose
    private static int stateA = 1;

    private static int stateB = 0;

    private static short[] keyShorts;

    private static byte[] keyBytes = {

    };

    private static int keyOffset = -1812233329;

    private static int offset = 57;

    private static int keySeed = 1923362356;

    /**
     * The char count is length plus offset (57). When that sum is -1, as with length -58, the
     * count is read from the tables instead. Nothing is appended unless the count is positive.
     */
    private static String decodeString(byte decodeBy, int cryptIndex, int length, int keyFieldOffset, short cryptBy)
    {
        StringBuilder stringBuilder = new StringBuilder();
        int base = offset;
        int decodeIndex = length + base;
        // a sum of -1 means the character count is looked up in the key tables
        int fromTable = decodeIndex == -1 ? 1 : 0;
        if (fromTable != 0) {
            int i = stateA + 73;
            stateB = i % 128;
            if (i % 2 != 0) {
                // deliberately raises a NullPointerException
                int size = ((Object[]) null).length;
            }
            if (keyBytes == null) {
                // keyOffset and keyFieldOffset cancel for the name call, since -1812233329 +
                // 1812233329 = 0, so the count comes from entry 0.
                decodeIndex = (short) (keyShorts[keyOffset + keyFieldOffset] + base);
            } else {
                decodeIndex = (byte) (keyBytes[keyOffset + keyFieldOffset] + base);
            }
        }
        if (decodeIndex > 0) {
            int i = stateB + 109;
            stateA = i % 128;
            int index;
            int adjust;
            if (i % 2 == 0) {
                // The shift distance uses only the low five bits of keyOffset, which are 15, so a
                // remainder of 0 to 2 shifts to 0.
                index = (keyFieldOffset + decodeIndex) % 3 >>> keyOffset;
                adjust = fromTable != 0 ? 1 : 0;
            } else {
                // For example, keyFieldOffset 1812233374 with a count of 66 (length 9) starts at
                // 1812233374 + 66 - 2 - 1812233329 = 109.
                index = keyFieldOffset + decodeIndex - 2 + keyOffset;
                adjust = fromTable != 0 ? 1 : 0;
            }
            index += adjust;
            // The first char comes straight from cryptIndex + keySeed, cut to 16 bits. The loop
            // then adds count - 1 more, so the result has exactly the computed number of chars.
            char t = (char) (cryptIndex + keySeed);
            stringBuilder.append(t);
            stateA = (stateB + 117) % 128;
            for (int n = 1; n < decodeIndex; n++) {
                short k;
                if (keyBytes != null) {
                    k = (byte) (keyBytes[index] + cryptBy);
                } else {
                    k = (short) (keyShorts[index] + cryptBy);
                }
                index--;
                // Each step adds (table entry + cryptBy) XOR decodeBy to the previous char while
                // index walks downward, so one changed entry shifts every later char.
                t += k ^ decodeBy;
                stringBuilder.append(t);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Called only through null references in this class, so each call raises NullPointerException
     * before the body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
