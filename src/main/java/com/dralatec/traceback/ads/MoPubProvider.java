/*
 * Supplies the MoPub SDK class, adapter name, adapter id and credentials through AdNetwork, and
 * opens a MoPubEventForwarder session for an agent. Each string comes from decode, which shifts
 * each char by base minus offset and may then rotate and reverse the result. Each call steps the
 * state and seed counters, and decode's loop reads them, so a call's path depends on earlier
 * calls.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubProvider implements AdNetwork {
    /**
     * Subtracted from each shifted char in decode, so the net shift is base - 160.
     */
    private static int offset = 160;
    private static int state = 0;
    private static int seed = 1;

    @Override
    public final Class getSdkClass() {
        int i = seed + 1;
        int stateValue = state = i % 128;
        int parity = i % 2;
        Class<MoPub> sdkClass = MoPub.class;
        int next = stateValue + 45;
        seed = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((MoPubProvider) null).superHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final String getAdapterName() {
        int i = state + 35;
        seed = i % 128;
        // The parity of state + 35 picks the parameter set: odd uses rotation 11, reversal, base
        // 257 and length 22; even uses rotation 101, no reversal, base 18806 and length 72.
        return ((i % 2 == 0 ? 1 : 0) != 1
                ? decode(11, true, 257, "", 22)
                : decode(101, false, 18806, "", 72)).intern();
    }

    @Override
    public final String getAdapterId() {
        int i = state + 105;
        seed = i % 128;
        int parity = i % 2;
        // Same arguments as in createSession, so the forwarder is created under this id.
        String intern = decode(3, false, 269, "", 5).intern();
        int next = state + 107;
        seed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 4 / 0;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }
        return intern;
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(decode(11, true, 265, "", 16).intern(), decode(2, false, 207, "", 3).intern());
        int i = seed + 3;
        state = i % 128;
        if ((i % 2 != 0 ? 86 : 7) != 7) {
            try {
                int length = ((Object[]) null).length;
                return adCredentials;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adCredentials;
    }

    @Override
    public final ApiBridge createSession(IAgent iAgent) {
        MoPubEventForwarder moPubEventForwarder = new MoPubEventForwarder(decode(3, false, 269, "", 5).intern(), iAgent);
        int i = seed + 93;
        state = i % 128;
        if ((i % 2 != 0 ? 18 : 91) != 91) {
            try {
                ((MoPubProvider) null).superHashCode();
                return moPubEventForwarder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return moPubEventForwarder;
    }

    // Decodes a packed string constant: shifts each char, then optionally rotates and reverses the result.
    private static String decode(int rotation, boolean reverse, int base, String str, int length) {
        int j = 0;
        // A null str is passed through as a null array.
        char[] input = (char[]) ((str != null ? 1 : 0) != 0 ? str.toCharArray() : str);
        char[] output = new char[length];
        int pos = 0;
        while (pos < length) {
            int step = seed + 31;
            state = step % 128;
            if (step % 2 != 0) {
                output[pos] = (char) (base >>> input[pos]);
                output[pos] >>= offset;
                pos += 113;
                continue;
            }
            // Example: an input char 'a' (97) with base 269 gives 97 + 269 - 160 = 206.
            output[pos] = (char) (input[pos] + base);
            output[pos] -= offset;
            pos++;
        }
        // Rotates left by rotation places: with length 5 and rotation 3, split is 2, and ABCDE
        // becomes DEABC.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, output, split, rotation);
            System.arraycopy(copy, rotation, output, 0, split);
        }
        // Reversal runs after rotation, and the order matters: ABCDE rotated by 3 and then
        // reversed gives CBAED.
        if ((reverse ? 40 : 70) == 40) {
            char[] reversed = new char[length];
            for (; j < length; j++) {
                int step = seed + 45;
                state = step % 128;
                int parity = step % 2;
                reversed[j] = output[length - j - 1];
            }
            output = reversed;
        }
        return new String(output);
    }

    /**
     * Calls Object's hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
