/*
 * Supplies one ad network's SDK class, adapter name, adapter id, credential pair and session
 * adapter, and rebuilds every string at run time through decodeString from a literal plus shift,
 * rotation and reversal settings. Each public method also moves the shared static counters
 * stepIndex and stateCounter forward by a fixed step modulo 128. Some methods pick a branch by the
 * parity of that sum, so the result of one call can depend on which calls came before it.
 */
package com.dralatec.traceback.ads;

import com.snap.adkit.dagger.AdKitApplication;
import com.dralatec.traceback.IAgent;

public final class AdKitProvider implements AdNetwork {
    /**
     * Subtracted from every character after the shift is added, so the net change per character is
     * shift minus 59; with shift 155 that is +96.
     */
    private static int decodeKey = 59;
    private static int stepIndex = 1;
    /**
     * Starts at 0 and only ever receives a non-negative sum modulo 128, so it stays in 0..127, as
     * does stepIndex.
     */
    private static int stateCounter;

    @Override
    public final Class getSdkClass() {
        // The parity of stateCounter + 123 chooses the branch; for example, stateCounter 0 gives
        // 123, which is odd, so the first branch returns the class directly.
        int tmp = stateCounter + 123;
        stepIndex = tmp % 128;
        Class<AdKitApplication> c;
        if ((tmp % 2 == 0 ? 0 : 1) != 0) {
            c = AdKitApplication.class;
        } else {
            c = AdKitApplication.class;
            try {
                ((AdKitProvider) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return c;
    }

    @Override
    public final String getAdapterName() {
        int tmp = stateCounter + 121;
        stepIndex = tmp % 128;
        int tmp2 = tmp % 2;
        // The decode runs between the two counter updates, so the returned name does not depend on
        // the counter values.
        String s = decodeString(28, true, 155,
                "",
                38).intern();
        int tmp3 = stateCounter + 73;
        stepIndex = tmp3 % 128;
        int tmp4 = tmp3 % 2;
        return s;
    }

    @Override
    public final String getAdapterId() {
        int tmp = stateCounter + 7;
        stepIndex = tmp % 128;
        // Parity picks one of two decode settings. An even stateCounter + 7 uses rotation 92,
        // shift 14905 and length 11. An odd sum uses rotation 6, shift 165 and length 7, the same
        // settings that createSession passes to its adapter.
        String s = ((tmp % 2 == 0 ? 1 : 0) != 0 ? decodeString(92, true, 14905, "", 11)
                : decodeString(6, true, 165, "", 7)).intern();
        int i = stateCounter + 55;
        stepIndex = i % 128;
        if ((i % 2 == 0 ? 36 : 20) != 36) {
            return s;
        }
        try {
            ((AdKitProvider) null).superHashCode();
            return s;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        // The two credential parts are decoded separately, an 18-character value and a 3-character
        // value, and each is interned before being wrapped.
        SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(decodeString(4, false, 163,
                "", 18)
                .intern(), decodeString(2, false, 106, "", 3).intern());
        int i = stateCounter + 33;
        stepIndex = i % 128;
        if ((i % 2 == 0 ? 8 : 15) != 8) {
            return adCredentials;
        }
        try {
            ((AdKitProvider) null).superHashCode();
            return adCredentials;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final ApiBridge createSession(IAgent agent) {
        // Builds the adapter around the id decoded with the same settings as the odd branch of
        // getAdapterId, and hands it the caller's agent.
        AdKitAdapter adKitAdapter = new AdKitAdapter(decodeString(6, true, 165, "", 7).intern(), agent);
        // This step reads stepIndex and writes stateCounter, the reverse of the getters, so
        // calling it shifts the parity that later getters see.
        int i = stepIndex + 17;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 86 : 7) != 86) {
            return adKitAdapter;
        }
        try {
            int length = ((Object[]) null).length;
            return adKitAdapter;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Rebuilds a string in three passes: it shifts each of the first length characters of source,
     * rotates the result left when rotation is positive, and then reverses it when reverse is set.
     * source must hold at least length characters and rotation must not exceed length, or the
     * indexing and array copies throw.
     */
    private static String decodeString(int rotation, boolean reverse, int shift, String source, int length) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        char[] result = new char[length];
        int tmp = stateCounter + 33;
        stepIndex = tmp % 128;
        int tmp2 = tmp % 2;
        int j = 0;
        for (int i = 0; (i < length ? 35 : 76) == 35; i++) {
            // The char cast wraps modulo 65536; for example, 'A' (65) with shift 155 and key 59
            // becomes 161.
            result[i] = (char) (chars[i] + shift);
            result[i] -= decodeKey;
        }
        if ((rotation > 0 ? 18 : 45) != 45) {
            int tmp3 = stepIndex + 31;
            stateCounter = tmp3 % 128;
            int tmp4 = tmp3 % 2;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Left rotation by the split point: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because the first rotation characters go to the tail and the rest move to
            // the front.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (; (j < length ? 71 : 47) == 71; j++) {
                // Mirrors the rotated array; with length 5, index 0 takes element 4 and index 4
                // takes element 0.
                reversed[j] = result[length - j - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
