/*
 * AdNetwork probe for the Chartboost SDK, keyed on the Chartboost class. The adapter name, id,
 * credentials and session argument come from decodeString, a per-char XOR decoder seeded by the
 * first char of the stored text and by a static long key. Each public method and decodeString
 * advance the static counters stepCounter and roundCounter, and only their parity chooses among
 * branches. createSession wraps a ChartboostAdapter around the caller's IAgent.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostProbe implements AdNetwork {

    @Override
    public final Class getSdkClass() {
        int step = stepCounter + 119;
        roundCounter = step % 128;
        Class<Chartboost> cls;
        if (step % 2 == 0) {
            cls = Chartboost.class;
            try {
                int crash = 51 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            cls = Chartboost.class;
        }
        return cls;
    }

    @Override
    public final String getAdapterName() {
        int step = roundCounter + 109;
        stepCounter = step % 128;
        int parity = step % 2;
        String adapterName = decodeString("").intern();
        int nextStep = stepCounter + 45;
        roundCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return adapterName;
    }

    @Override
    public final String getAdapterId() {
        String str;
        int step = roundCounter + 51;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            str = decodeString("").intern();
        } else {
            str = decodeString("").intern();
            try {
                ((ChartboostProbe) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return str;
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        SecureString.AdCredentials primaryKey = new SecureString.AdCredentials(decodeString("").intern(), decodeString("").intern());
        int step = stepCounter + 75;
        roundCounter = step % 128;
        if (step % 2 != 0) {
            return primaryKey;
        }
        try {
            int crash = 10 / 0;
            return primaryKey;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final ApiBridge createSession(IAgent iAgent) {
        ChartboostAdapter chartboostAdapter = new ChartboostAdapter(decodeString("").intern(), iAgent);
        int step = stepCounter + 103;
        roundCounter = step % 128;
        int parity = step % 2;
        return chartboostAdapter;
    }

    /**
     * The result is one char shorter than the input, because chars[0] is used only as the seed and
     * is never copied.
     */
    private static String decodeString(String str) {
        Object source = str;
        if (str != null) {
            int step = stepCounter + 1;
            roundCounter = step % 128;
            int parity = step % 2;
            source = str.toCharArray();
        }
        char[] chars = (char[]) source;
        // The first char seeds the XOR for the rest.
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        int index = 1;
        while (index < chars.length) {
            int step = stepCounter + 99;
            roundCounter = step % 128;
            if (step % 2 == 0) {
                decoded[index >>> 0] = (char) (int) ((chars[index] | index - seed) % xorKey);
                index += 73;
            } else {
                // Example: at index 1 the output char is chars[1] ^ seed ^ xorKey, narrowed to 16
                // bits. Writing to index - 1 shifts the output left by one past the seed.
                decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ xorKey);
                index++;
            }
        }
        return new String(decoded);
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        stepCounter = 0;
        roundCounter = 1;
        // Only the low 16 bits of xorKey affect decoded chars, since each XOR result is narrowed
        // to char.
        xorKey = -6160191116101265069L;
    }

    private static long xorKey;
    private static int stepCounter;
    private static int roundCounter;
}
