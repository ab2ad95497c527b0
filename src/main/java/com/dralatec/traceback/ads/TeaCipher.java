package com.dralatec.traceback.ads;

/**
 * Deciphers a 32-bit block held in two chars with a 64-bit key held in four chars, over 16 rounds.
 */
public final class TeaCipher {
    public static void decipher(char[] encoded, char key1, char key2, char key3, char key4) {
        char value = 0xE370;
        for (int i = 0; i < 16; ++i) {
            char key = value;
            // Each round undoes encoded[1] before encoded[0]. Value drops by 40503 per round,
            // wrapping within 16 bits.
            encoded[1] -= ((encoded[0] << 4) + key3) ^ (encoded[0] + key) ^ ((encoded[0] >>> 5) + key4);
            encoded[0] -= ((encoded[1] << 4) + key1) ^ (encoded[1] + key) ^ ((encoded[1] >>> 5) + key2);
            value -= 40503;
        }
    }
}
