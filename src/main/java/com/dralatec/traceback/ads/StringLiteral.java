/*
 * String literal expression whose value is canonicalized by KeyNormalizer when it is built;
 * toString wraps the parent's text in two decoded fragments.
 */
package com.dralatec.traceback.ads;

public final class StringLiteral extends ValueExpr<String> {
    public StringLiteral(String value, SourceLocation location) {
        super(KeyNormalizer.canonicalize(value), location);
    }

    @Override
    public String toString() {
        return decryptString("").intern()
                + super.toString()
                + decryptString("").intern();
    }

    private static String decryptString(String s) {
        char[] encrypted = s == null ? null : s.toCharArray();
        // Decodes two chars at a time with TeaCipher under fixed keys, so the input length must be
        // even. The first decoded char gives the length of the text, which is returned starting at
        // index 1.
        char[] decrypted = new char[encrypted.length];
        char[] pair = new char[2];
        for (int i = 0; i < encrypted.length; i += 2) {
            pair[0] = encrypted[i];
            pair[1] = encrypted[i + 1];
            TeaCipher.decipher(pair, (char) 56581, (char) 36865, (char) 27822,
                    (char) 49528);
            decrypted[i] = pair[0];
            decrypted[i + 1] = pair[1];
        }
        // the first decrypted char holds the length of the text that follows
        int length = (int) decrypted[0];
        return new String(decrypted, 1, length);
    }
}
