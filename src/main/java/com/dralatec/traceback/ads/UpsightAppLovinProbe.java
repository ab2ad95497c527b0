package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

/**
 * AppLovin
 */
public final class UpsightAppLovinProbe implements AdNetwork {

    @Override
    public final Class getSdkClass() {
        int base = stepCounter;
        int step = base + 7;
        roundCounter = step % 128;
        int parity = step % 2;
        Class<AppLovinSdk> cls = AppLovinSdk.class;
        int nextStep = base + 65;
        roundCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return cls;
            } catch (Throwable t) {
                throw t;
            }
        }
        return cls;
    }

    @Override
    public final String getAdapterName() {
        int step = stepCounter + 9;
        roundCounter = step % 128;
        int parity = step % 2;
        String adapterName = decodeString("").intern();
        int nextStep = stepCounter + 69;
        roundCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return adapterName;
    }

    @Override
    public final String getAdapterId() {
        int step = stepCounter + 97;
        roundCounter = step % 128;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return null;
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        int base = stepCounter;
        int step = base + 85;
        roundCounter = step % 128;
        int parity = step % 2;
        int nextStep = base + 61;
        roundCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int crash = 58 / 0;
                return null;
            } catch (Throwable t) {
                throw t;
            }
        }
        return null;
    }

    @Override
    public final ApiBridge createSession(IAgent iAgent) {
        int step = stepCounter + 5;
        roundCounter = step % 128;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return null;
    }

    private static String decodeString(String str) {
        Object source = str;
        int index = 1;
        if (str != null) {
            source = str.toCharArray();
            int step = roundCounter + 99;
            stepCounter = step % 128;
            int parity = step % 2;
        }
        char[] chars = (char[]) source;
        // The first char seeds the XOR for the rest.
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (; index < chars.length; index++) {
            int step = roundCounter + 99;
            stepCounter = step % 128;
            int parity = step % 2;
            decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ xorKey);
        }
        return new String(decoded);
    }

    static {
        xorKey = 3112553833877475256L;
        stepCounter = 0;
        roundCounter = 1;
    }

    private static long xorKey;
    private static int stepCounter;
    private static int roundCounter;
}
