package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public final class AppLovinProbe implements AdNetwork {

    @Override
    public final Class getSdkClass() {
        int step = roundCounter + 107;
        int round = stepCounter = step % 128;
        int parity = step % 2;
        Class<com.applovin.sdk.AppLovinSdk> cls = com.applovin.sdk.AppLovinSdk.class;
        int nextStep = round + 17;
        roundCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return cls;
        }
        try {
            int length = ((Object[]) null).length;
            return cls;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String getAdapterName() {
        int step = roundCounter + 9;
        stepCounter = step % 128;
        int parity = step % 2;
        String adapterName = decodeBytes(127, null, null, "").intern();
        int nextStep = roundCounter + 41;
        stepCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return adapterName;
        }
        try {
            int crash = 33 / 0;
            return adapterName;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String getAdapterId() {
        int step = roundCounter + 47;
        stepCounter = step % 128;
        int parity = step % 2;
        String adapterId = decodeBytes(127, null, null, "").intern();
        int nextStep = roundCounter + 103;
        stepCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return adapterId;
        }
        try {
            ((AppLovinProbe) null).superHashCode();
            return adapterId;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final SecureString.AdCredentials getCredentials() {
        SecureString.AdCredentials primaryKey = new SecureString.AdCredentials(decodeBytes(127, null, null, "").intern(), decodeBytes(127, null, null, "").intern());
        int step = roundCounter + 93;
        stepCounter = step % 128;
        int parity = step % 2;
        return primaryKey;
    }

    @Override
    public final ApiBridge createSession(IAgent iAgent) {
        AppLovinAdapter appLovinAdapter = new AppLovinAdapter(decodeBytes(127, null, null, "").intern(), iAgent);
        int step = stepCounter + 87;
        roundCounter = step % 128;
        if (step % 2 != 0) {
            return appLovinAdapter;
        }
        try {
            ((AppLovinProbe) null).superHashCode();
            return appLovinAdapter;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static String decodeBytes(int offset, String str, int[] codes, String encoded) {
        try {
            Object source = str;
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            if (str != null) {
                int step = stepCounter + 45;
                roundCounter = step % 128;
                int parity = step % 2;
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] table = alphabet;
            int shift = charShift;
            boolean useBytes = fromBytes;
            int index = 0;
            // Each source reads its codes in reverse order through the table.
            if (useBytes) {
                int length = bytes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(decoded);
            }
            if (fromChars) {
                int step = stepCounter + 69;
                roundCounter = step % 128;
                int parity = step % 2;
                int length = chars.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    int innerStep = stepCounter + 1;
                    roundCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    decoded[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                }
                String result = new String(decoded);
                int lastStep = stepCounter + 115;
                roundCounter = lastStep % 128;
                int lastParity = lastStep % 2;
                return result;
            }
            int length = codes.length;
            char[] decoded = new char[length];
            for (; index < length; index++) {
                decoded[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        fromBytes = true;
        charShift = 279;
        fromChars = true;
        alphabet = new char[]{};
        stepCounter = 0;
        roundCounter = 1;
    }

    private static int roundCounter;
    private static int charShift;
    private static boolean fromBytes;
    private static int stepCounter;
    private static boolean fromChars;
    private static char[] alphabet;
}
