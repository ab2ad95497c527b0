/*
 * Supplies the HyBid SDK class, adapter name, adapter id and credentials through AdNetwork, and
 * opens a HyBidAdapter session for a given agent. Each string is rebuilt on demand by decode from
 * the data array, using its own length, offset and key. Each method steps the static state and
 * seed counters, and decode reads them to choose its branch, so the path a call takes depends on
 * the calls before it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidProvider implements AdNetwork {
    /**
     * Step counters held in 0..127 by the % 128 steps; each method writes one of them from the
     * other.
     */
    private static int state = 0;
    private static char[] data = {};
    private static int seed = 1;
    /**
     * Multiplied by the char position in decode and XOR-ed into each char.
     */
    private static long mask = -7760978813791071190L;

    @Override
    public final Class getSdkClass() {
        int i = seed + 109;
        int stateValue = state = i % 128;
        int parity = i % 2;
        Class<HyBid> sdkClass = HyBid.class;
        int next = stateValue + 89;
        seed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return sdkClass;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getAdapterName() {
        int i = seed + 87;
        state = i % 128;
        // Length is 15 when seed + 87 is odd and 28 when it is even; with seed at its initial 1,
        // 88 is even, so 28 chars are read from offset 0.
        String intern = decode((i % 2 != 0 ? 81 : 41) != 41 ? 15 : 28, 0, '\ud9cd').intern();
        int next = seed + 93;
        state = next % 128;
        int parity = next % 2;
        return intern;
    }

    @Override
    public final String getAdapterId() {
        int i = seed + 19;
        state = i % 128;
        int parity = i % 2;
        // Uses the same length, offset and key as createSession, so the session is created under
        // this id.
        String intern = decode(9, 51, '\ue070').intern();
        int next = seed + 111;
        state = next % 128;
        int nextParity = next % 2;
        return intern;
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        // The pair is built from 20 chars at offset 28 and 3 chars at offset 48.
        SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(decode(20, 28, '\uf652').intern(), decode(3, 48, '\u199c').intern());
        int i = seed + 23;
        state = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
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
        HyBidAdapter hyBidAdapter = new HyBidAdapter(decode(9, 51, '\ue070').intern(), iAgent);
        int i = state + 49;
        seed = i % 128;
        if ((i % 2 == 0 ? 89 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return hyBidAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hyBidAdapter;
    }

    // Decodes a packed string constant by XOR-ing the stored chars with the mask and key.
    private static String decode(int length, int start, char key) {
        int step = state + 41;
        seed = step % 128;
        int parity = step % 2;
        char[] output = new char[length];
        int zero = 0;
        int pos = 0;
        while (true) {
            // Exits once pos reaches length; a zero length returns an empty string at once.
            if ((pos < length ? 37 : 57) != 37) {
                String result = new String(output);
                int exitStep = state + 45;
                seed = exitStep % 128;
                if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
                    try {
                        int arrayLength = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            int loopStep = state + 113;
            seed = loopStep % 128;
            // state is not written inside the loop, so loopStep, and with it the chosen branch,
            // stays the same for every char of one call.
            if ((loopStep % 2 == 0 ? 15 : 63) != 15) {
                // The XOR of the stored char, pos * mask and key is computed as a long, and the
                // cast keeps only its low 16 bits.
                output[pos] = (char) (int) (data[start + pos] ^ pos * mask ^ key);
                pos++;
                continue;
            }
            output[pos] = (char) (int) ((data[start * pos] & pos + mask) * key);
            pos += 69;
        }
    }
}
