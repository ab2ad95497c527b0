/*
 * Supplies the Presage SDK class, adapter name, adapter id and credentials through AdNetwork, and
 * opens a PresageAdapter session for an agent. Strings come from decode, which XORs chars of the
 * data array with their position times mask and with a key. Each call steps state and seed, and
 * decode reads them to pick its branch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProvider implements AdNetwork {
    private static int state = 0;
    private static int seed = 1;
    private static char[] data = {};
    /**
     * Multiplied by the char position and XOR-ed into each decoded char.
     */
    private static long mask = 1565267568442592095L;

    @Override
    public final Class getSdkClass() {
        int i = seed + 45;
        state = i % 128;
        if ((i % 2 != 0 ? 9 : 42) == 9) {
            try {
                int trap = 51 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Presage.class;
    }

    @Override
    public final String getAdapterName() {
        int i = seed + 75;
        state = i % 128;
        // Length is 18 when seed + 75 is even and 121 when it is odd; with seed at 1, 76 is even,
        // so 18 chars are read from offset 0.
        String intern = decode((i % 2 != 0 ? 1 : 0) != 1 ? 18 : 121, 0, '\ude85').intern();
        int next = seed + 77;
        state = next % 128;
        int parity = next % 2;
        return intern;
    }

    @Override
    public final String getAdapterId() {
        int i = state + 111;
        seed = i % 128;
        // The offset is 96 when state + 111 is even and 37 when it is odd; with state at 0, 111 is
        // odd, which matches the offset createSession uses.
        return decode(5, (i % 2 == 0 ? 84 : 59) != 59 ? 96 : 37, '\0').intern();
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        // The pair is built from 16 chars at offset 18 and 3 chars at offset 34.
        SecureString.AdCredentials adCredentials = new SecureString.AdCredentials(decode(16, 18, '\ud54e').intern(), decode(3, 34, '\0').intern());
        int i = state + 79;
        seed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 23 / 0;
                return adCredentials;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adCredentials;
    }

    @Override
    public final ApiBridge createSession(IAgent iAgent) {
        PresageAdapter presageAdapter = new PresageAdapter(decode(5, 37, '\0').intern(), iAgent);
        int i = state + 3;
        seed = i % 128;
        if ((i % 2 == 0 ? 87 : 11) != 11) {
            try {
                ((PresageProvider) null).superHashCode();
                return presageAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return presageAdapter;
    }

    // Decodes a packed string constant by XOR-ing the stored chars with the mask and key.
    private static String decode(int length, int start, char key) {
        int step = seed + 113;
        state = step % 128;
        int parity = step % 2;
        int pos = 0;
        char[] output = new char[length];
        while (pos < length) {
            int loopStep = seed + 91;
            state = loopStep % 128;
            // The branch is fixed for one call, because seed, which loopStep reads, is not written
            // inside the loop.
            if ((loopStep % 2 != 0 ? 13 : 47) != 47) {
                output[pos] = (char) (int) ((data[start * pos] | pos / mask) ^ key);
                pos += 50;
                continue;
            }
            // The low 16 bits of the long XOR become the output char.
            output[pos] = (char) (int) (data[start + pos] ^ pos * mask ^ key);
            pos++;
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
