/*
 * Wraps a MediaPlayer.OnSeekCompleteListener: each completed seek is passed to a
 * SeekCompleteCallback and then to the wrapped listener, if one is set. A Throwable from the
 * callback is caught and logged via ErrorLogger.logThrowable, and the wrapped listener still runs.
 * The static counters are shared by all instances and are updated within 0..127 on each call and
 * each decode.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class OnSeekCompleteListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener>
                                                    implements MediaPlayer.OnSeekCompleteListener {
    private static int counterA = 1;
    private static long saltLong = -476387633191710911L;
    private static int counterB;
    private SeekCompleteCallback handler;

    public OnSeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener original, SeekCompleteCallback callback) {
        super(original);
        this.handler = callback;
    }

    public interface SeekCompleteCallback {
        void invoke(OnSeekCompleteListenerWrapper listener, MediaPlayer player);
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        try {
            handler.invoke(this, player);
            // This counter update runs only when the callback returns normally.
            int indexSum = counterB + 27;
            counterA = indexSum % 128;
        } catch (Throwable t) {
            ErrorLogger.logThrowable(
                    decodeString("").intern(),
                    decodeString("").intern(),
                    t);
        }

        // The char comparison is true exactly when a listener is wrapped.
        if ((getListener() != null ? '2' : '\\') == '2') {
            int indexSum = counterB + 89;
            counterA = indexSum % 128;
            getListener().onSeekComplete(player);
        }
    }

    // Decodes an obfuscated string literal whose first character is the key.
    private static String decodeString(String input) {
        char[] chars = null;
        if (input != null) {
            int sum = counterA + 3;
            counterB = sum % 128;
            chars = input.toCharArray();
        }
        // The first input char is the key, so the output is one char shorter than the input; a
        // 4-char input gives 3 chars.
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        int offset = 1;
        while (offset < chars.length) {
            counterB = (counterA + 75) % 128;
            // The char at offset i is XORed with i * key and with saltLong, then cut to 16 bits;
            // with key 2 and offset 3 the middle term is 6.
            result[offset - 1] = (char) (chars[offset] ^ (offset * key) ^ saltLong);
            offset++;
        }
        String decoded = new String(result);
        int sum = counterB + 5;
        counterA = sum % 128;
        if (sum % 2 == 0) {
            int a = 93 / 0;
        }
        return decoded;
    }
}
