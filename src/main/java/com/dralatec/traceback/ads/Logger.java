package com.dralatec.traceback.ads;

public final class Logger {
    private static int sequence = 1;
    private static int lastSequence = 0;

    private static int decodeKey = 117;

    private static String decodeChars(int rotation, boolean reverse, int in, String str, int t) {
        char[] input = null;
        int pos = lastSequence + 87;
        sequence = pos % 128;
        if (pos % 2 != 0) {
            if (str != null) {
                input = str.toCharArray();
            }
        } else {
            int length = ((Object[]) null).length;
            if (str != null) {
                input = str.toCharArray();
            }
        }
        char[] chars = new char[t];
        for (int j = 0; j < t; j++) {
            chars[j] = (char) (input[j] + in);
            chars[j] -= decodeKey;
        }
        if (rotation > 0) {
            char[] copy = new char[t];
            System.arraycopy(chars, 0, copy, 0, t);
            System.arraycopy(copy, 0, chars, t - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, t - rotation);
        }
        if (reverse) {
            char[] reversed = new char[t];
            for (int j2 = 0; j2 < t; j2++) {
                reversed[j2] = chars[(t - j2) - 1];
                int pos2 = lastSequence + 63;
                sequence = pos2 % 128;
                int parity = pos2 % 2;
            }
            chars = reversed;
        }
        return new String(chars);
    }

    public static void logError(String tag, String str, Throwable th) {
        String intern = decodeChars(2, false, 189, "", 4).intern();
        String str2 = Integer.toHexString(str.hashCode());

        ErrorLogger.logWithObject(
                intern + tag,
                str,
                str2,
                th,
                null,
                false
        );
        int pos = sequence + 27;
        lastSequence = pos % 128;
        int parity = pos % 2;
    }

    public static void logDebug(String str, String str2) {
        String intern = decodeChars(1, false, 185, "", 4).intern();

        Logger2.infoQuiet(intern + str, str2);
        int pos = lastSequence + 73;
        sequence = pos % 128;
        int parity = pos % 2;
    }
}
