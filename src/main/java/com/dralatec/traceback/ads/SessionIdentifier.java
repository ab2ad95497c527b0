package com.dralatec.traceback.ads;

import java.util.UUID;

public final class SessionIdentifier extends AbstractSettings {
    private static int cursor = 1;
    private static int counter;
    private static char charKey;
    private static long mixKey = 4192622552792144547L;
    private static int intKey;
    private final String sessionId = new StringBuilder()
            .append(decode(542709656, "", "", "", '\ua377').intern())
            .append(UUID.randomUUID().toString()
            .replace(decode(539746478, "", "", "", '\ue442').intern(),
            "")).toString();

    public SessionIdentifier(ConfigReader configReader) {
        attach(configReader);
    }

    // Decodes an obfuscated string constant using a rolling char state.
    private static String decode(int seed, String seedText, String stateText, String inputText, char mask) {
        Object inputValue = inputText;
        Object stateValue = stateText;
        Object seedValue = seedText;
        int i1 = cursor + 15;
        counter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((i2 != 0 ? 0 : 1) != 0) {
            if (inputText != null) {
                inputValue = inputText.toCharArray();
            }
        } else {
            int i4;
            try {
                int length = ((Object[]) null).length;
                i4 = inputText != null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i4 == 1) {
                inputValue = inputText.toCharArray();
            }
        }
        char[] input = (char[]) inputValue;
        if ((stateText != null ? 70 : 5) == 70) {
            stateValue = stateText.toCharArray();
            int i4 = cursor + 65;
            counter = i4 % 128;
            int i5 = i4 % 2;
        }
        char[] state = (char[]) stateValue;
        if (seedText != null) {
            int i4 = cursor + 33;
            counter = i4 % 128;
            int i5 = i4 % 2;
            seedValue = seedText.toCharArray();
        }
        char[] seedChars = (char[]) seedValue;
        char[] mixState = (char[]) state.clone();
        char[] mixSeed = (char[]) seedChars.clone();
        mixState[0] = (char) (mask ^ mixState[0]);
        mixSeed[2] += (char) seed;
        int length = input.length;
        char[] output = new char[length];
        int i4 = counter + 123;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        for (; i3 < length; i3++) {
            CharMixer.mixChars(mixState, mixSeed, i3);
            output[i3] = (char) (int) (input[i3] ^ mixState[(i3 + 3) % 4] ^ mixKey ^ intKey ^ charKey);
        }
        return new String(output);
    }

    public final String getStoredSessionId() {
        int i = counter + 113;
        cursor = i % 128;
        int i1 = i % 2;
        String value = getJson()
                .optString(decode(19060524, "", "", "",
                '\u04c1').intern(), sessionId);
        int i2 = counter + 51;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }
}
