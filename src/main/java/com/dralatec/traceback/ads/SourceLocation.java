package com.dralatec.traceback.ads;

public final class SourceLocation {
    private String text;
    private int offset;
    private static int counter = 1;
    private static int index;

    // Компоненты шифровки строк
    private static char xorKey = 6258;
    private static int mask;
    private static long salt;

    private SourceLocation(String str, int offset) {
        this.text = str;
        this.offset = offset;
    }

    // Счётчики counter и index управляют ходом выполнения; часть ветвей намеренно бросает исключение
    public static SourceLocation create(String text, int offset) {
        int step = counter + 117;
        index = step % 128;
        if (TracebackManager.getInstance().isConsentGiven()) {
            SourceLocation location = new SourceLocation(text, offset);
            int step2 = index + 87;
            counter = step2 % 128;
            if (step2 % 2 != 0) {
                return location;
            }
            ((SourceLocation) null).baseHashCode();
            return location;
        }
        int step2 = counter + 71;
        index = step2 % 128;
        if (step2 % 2 == 0) {
            return null;
        }
        int unused = 85 / 0;
        return null;
    }

    private static String decrypt(int sessionKey, String passKey1, String passKey2, String encryptedText, char seed) {
        char[] c3 = null;
        if (encryptedText != null) {
            int step = index + 77;
            counter = step % 128;
            c3 = encryptedText.toCharArray();
            if (step % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
        }
        char[] passKeyChars2 = null;
        if (passKey2 != null) {
            int step = counter + 95;
            index = step % 128;
            passKeyChars2 = passKey2.toCharArray();
            if (step % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
        }
        char[] passKeyChars = passKey1 != null ? passKey1.toCharArray() : null;
        char[] arrC2 = (char[]) passKeyChars2.clone();
        char[] arrC3 = (char[]) passKeyChars.clone();
        arrC2[0] = (char) (arrC2[0] ^ seed);
        arrC3[2] = (char) (arrC3[2] + sessionKey);
        int length = c3.length;
        char[] arrC4 = new char[length];
        for (int i4 = 0; i4 < length; i4++) {
            CharMixer.mixChars(arrC2, arrC3, i4);
            arrC4[i4] = (char) (c3[i4] ^ arrC2[(i4 + 3) % 4] ^ salt ^ mask ^ xorKey);
        }
        return new String(arrC4);
    }

    @Override
    public final String toString() {
        String result = text + decrypt(-1919395168, "\u0000\u0000\u0000\u0000", "", "", '\u34ef').intern() + offset;
        index = (counter + 65) % 128;
        return result;
    }

    public final int getOffset() {
        int step = counter + 97;
        index = step % 128;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return offset;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
