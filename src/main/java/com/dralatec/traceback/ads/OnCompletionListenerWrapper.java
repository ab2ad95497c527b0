/*
 * Wraps a MediaPlayer.OnCompletionListener: each completion is passed first to a
 * CompletionCallback and then to the wrapped listener, when one is set. A Throwable from the
 * callback is logged through ErrorLogger.logThrowable with two messages built by decodeString, and
 * the wrapped listener is still called. The static counters are shared by all instances, are
 * updated on each call and each decode, and stay within 0..127.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class OnCompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    private static int counterA = 1;
    private static int intKey = -1907243477;
    private static int counterB;
    private static long longKey;
    private static char charKey;

    private CompletionCallback handler;

    public OnCompletionListenerWrapper(MediaPlayer.OnCompletionListener original, CompletionCallback callback) {
        super(original);
        this.handler = callback;
    }

    public interface CompletionCallback {
        void invoke(OnCompletionListenerWrapper listener, MediaPlayer player);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // With counterA at its start value 1, counterB becomes 16.
        int indexA = counterA;
        int indexB = indexA + 15;
        counterB = indexB % 128;
        try {
            handler.invoke(this, player);
        } catch (Throwable t) {
            ErrorLogger.logThrowable(
                    decodeString(-1884834162, "\0\0\0\0", "", "", '\u86aa').intern(),
                    decodeString(-1725357178, "\0\0\0\0", "", "", '\0').intern(),
                    t);
        }
        // The wrapped listener is called only when present, and only after the callback has run or
        // failed.
        if (getListener() != null) {
            getListener().onCompletion(player);
            int indexB2 = counterB;
            int indexA2 = indexB2 + 99;
            counterA = indexA2 % 128;
        }
        int indexA3 = counterA;
        int indexB3 = indexA3 + 41;
        counterB = indexB3 % 128;
        if (indexB3 % 2 != 0) {
            Object o = null;
            o.hashCode();
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(int increment, String stateText, String keyText, String input, char seed) {
        char[] chars = input != null ? input.toCharArray() : null;
        char[] keyChars = null;
        // key is read at indexes 0 to 3 and state at index 2, so keyText needs at least four chars
        // and stateText at least three.
        if (keyText != null) {
            int sum = counterB + 107;
            counterA = sum % 128;
            keyChars = keyText.toCharArray();
        }
        char[] stateChars = null;
        if (stateText != null) {
            int sum = counterA + 19;
            counterB = sum % 128;
            stateChars = stateText.toCharArray();
        }
        char[] key = keyChars.clone();
        char[] state = stateChars.clone();
        // seed changes key[0] and increment, cut to 16 bits, is added to state[2] with wraparound,
        // both before any char is decoded, so these two arguments affect every output char.
        key[0] = (char) (seed ^ key[0]);
        state[2] += (char) increment;
        int length = chars.length;
        char[] result = new char[length];
        // For each position CharMixer.mixChars is called with key, state and the position, then
        // the input char is XORed with key[(i + 3) % 4], longKey, intKey and charKey; position 0
        // uses key[3], position 1 uses key[0].
        for (int mixOffset = 0; mixOffset < length; mixOffset++) {
            CharMixer.mixChars(key, state, mixOffset);
            result[mixOffset] = (char) (chars[mixOffset] ^ key[(mixOffset + 3) % 4] ^ longKey ^ intKey ^ charKey);
        }
        // The decoded string has exactly as many chars as the input.
        String decoded = new String(result);
        int sum = counterA + 83;
        counterB = sum % 128;
        return decoded;
    }
}
