/*
 * Supplies the InMobi SDK class, a name, id and credential pair decoded from the static keyInts
 * table through BlockCipher, and a session bridge for an agent. createSession probes for SDK
 * classes with isSdkAvailable. It returns a BannerInterstitialAdapter when the probe succeeds and
 * a plain InMobiAdapter otherwise. Most methods advance the static counters stateA and stateB, and
 * some sums make a call throw, so results depend on call history.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

/**
 * Adapter for the InMobi advertising SDK
 */
public final class InMobiProvider implements AdNetwork {
    @Override public Class getSdkClass() {
        int counter = stateB;
        int i = counter + 75;
        stateA = i % 128;
        Class<InMobiSdk> cls = InMobiSdk.class;
        if (i % 2 == 0) {
            // deliberately raises a NullPointerException
            int length = ((Object[]) null).length;
        }
        stateA = (counter + 53) % 128;
        return cls;
    }

    @Override public String getAdapterName() {
        int i = stateA + 13;
        stateB = i % 128;
        String name = decodeString(new int[0], 24).intern();
        stateA = (stateB + 67) % 128;
        return name;
    }

    @Override public String getAdapterId() {
        int i = stateA + 17;
        stateB = i % 128;
        String id = decodeString(new int[0], 6).intern();
        int next = stateA + 33;
        stateB = next % 128;
        if (next % 2 != 0) {
            // deliberately raises a NullPointerException
            ((InMobiProvider) null).superHashCode();
        }
        return id;
    }

    @Override public SecureString.AdCredentials getCredentials() {
        SecureString.AdCredentials credentials = new SecureString.AdCredentials(
                decodeString(new int[0], 17).intern(),
                decodeString(new int[0], 3).intern()
        );
        int i = stateB + 3;
        stateA = i % 128;
        if (i % 2 == 0) {
            // deliberately raises a NullPointerException
            ((InMobiProvider) null).superHashCode();
        }
        return credentials;
    }

    @Override public ApiBridge createSession(IAgent agent) {
        int i = stateB + 87;
        stateA = i % 128;
        // The probe runs before the parity check, so its counter updates happen even on a call
        // that then throws.
        boolean available = isSdkAvailable();
        if (i % 2 == 0) {
            // deliberately raises a NullPointerException
            ((InMobiProvider) null).superHashCode();
        }
        // This path returns before stateB is updated below, so the two branches leave the counters
        // in different states.
        if (available) {
            return new InMobiAdapter.BannerInterstitialAdapter(decodeString(new int[0], 6).intern(), agent);
        }
        InMobiAdapter bridge = new InMobiAdapter(decodeString(new int[0], 6).intern(), agent);
        stateB = (stateA + 55) % 128;
        return bridge;
    }

    // call counters; some parities make a method throw on purpose
    private static int stateA = 1;

    private static int stateB = 0;

    private static int[] keyInts = {

    };

    /**
     * Takes ints in pairs and splits each pair into four 16-bit chars, high half then low half of
     * each int. It runs them through BlockCipher.cryptBlock with a working copy of keyInts and
     * writes them at offset i*2, so the pair at i = 2 fills chars 4 to 7. Only the first
     * limitIndex chars are returned, so limitIndex must not exceed twice the array length.
     */
    private static String decodeString(int[] encoded, int limitIndex)
    {
        char[] rawOutput = new char[4];
        char[] chars = new char[encoded.length<<1];
        // Cloned so that anything cryptBlock does to the key array stays out of the shared static
        // table.
        int[] keyInts = (int[])InMobiProvider.keyInts.clone();
        stateB = (stateA + 75) % 128;
        int i = 0;
        for(; i < encoded.length; i+=2)
        {
            stateA = (stateB + 33) % 128;
            rawOutput[0] = (char)(encoded[i] >> 16);
            rawOutput[1] = (char)encoded[i];
            rawOutput[2] = (char)(encoded[i + 1] >> 16);
            rawOutput[3] = (char)encoded[i + 1];
            com.dralatec.traceback.ads.BlockCipher.cryptBlock(rawOutput, keyInts, false);
            int offset = i<<1;
            chars[offset] = rawOutput[0];
            chars[offset+1] = rawOutput[1];
            chars[offset+2] = rawOutput[2];
            chars[offset+3] = rawOutput[3];
        }
        return new String(chars, 0, limitIndex);
    }

    /**
     * Returns false when any Throwable, such as a missing class, escapes the check. The counter
     * update at the end is reached only when Prode.isEnabled() is true.
     */
    private static boolean isSdkAvailable(){
        stateB = (stateA + 115) % 128;
        try {
            if (!Prode.isEnabled()) {
                Class.forName(decodeString(new int[0], 57).intern());
                return true;
            }
            Class name = InMobiInterstitial.InterstitialAdListener2.class;
        } catch (Throwable e) {
            return false;
        }
        stateA = (stateB + 75) % 128;
        return true;
    }

    /**
     * Called only through null references in this class, so each call raises NullPointerException
     * before the body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
