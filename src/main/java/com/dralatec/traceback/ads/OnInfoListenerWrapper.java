/*
 * Wraps a MediaPlayer.OnInfoListener: each info event goes first to an InfoCallback, then to the
 * wrapped listener, whose boolean becomes the return value. The callback's own boolean is
 * discarded. A Throwable from the callback is logged via ErrorLogger.logThrowable and does not
 * stop the wrapped listener. With no wrapped listener, onInfo returns false. The static counters
 * are shared by all instances and stay within 0..127.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class OnInfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    private InfoCallback handler;
    private static int counterA = 1;
    private static int counterB;
    /**
     * The four keys are passed to TeaCipher.decipher in the order B, C, D, A.
     */
    private static char charKeyA = '\u6358';
    private static char charKeyB = '\u7894';
    private static char charKeyC = '\u86f2';
    private static char charKeyD = '\uee29';

    public OnInfoListenerWrapper(MediaPlayer.OnInfoListener original, InfoCallback callback) {
        super(original);
        this.handler = callback;
    }

    public interface InfoCallback {
        boolean invoke(OnInfoListenerWrapper listener, MediaPlayer player, int code1, int code2);
    }

    @Override
    public boolean onInfo(MediaPlayer player, int code1, int code2) {
        // With counterB at its start value 0 the sum is 103, odd, so the first branch runs.
        int sum = counterB + 103;
        counterA = sum % 128;
        boolean isPlayer = sum % 2 != 0;
        try {
            if (isPlayer) {
                handler.invoke(this, player, code1, code2);
            } else {
                handler.invoke(this, player, code1, code2);
                Object o = null;
                o.hashCode();
            }
        } catch (Throwable t) {
            ErrorLogger.logThrowable(
                    decodeString("").intern(),
                    decodeString("").intern(),
                    t);
        }

        // Returning false reports the info event as not handled to MediaPlayer.
        if (getListener() == null) {
            return false;
        }
        boolean result = getListener().onInfo(player, code1, code2);
        int sum2 = counterA + 81;
        counterB = sum2 % 128;
        if (sum2 % 2 != 0) {
            Object o = null;
            o.hashCode();
        }
        return result;
    }

    // Decodes an obfuscated string literal two characters at a time.
    private static String decodeString(String input) {
        // Input is deciphered in pairs with TeaCipher.decipher, so its length must be even, since
        // chars[index + 1] is read for each pair.
        char[] chars = input != null ? input.toCharArray() : null;
        char[] result = new char[chars.length];
        char[] buffer = new char[2];

        int index = 0;
        while (index < chars.length) {
            int sum = counterB + 39;
            counterA = sum % 128;
            buffer[0] = chars[index];
            int next = index + 1;
            buffer[1] = chars[next];
            TeaCipher.decipher(buffer, charKeyB, charKeyC, charKeyD, charKeyA);
            result[index] = buffer[0];
            result[next] = buffer[1];
            index += 2;
            int sum2 = counterB + 17;
            counterA = sum2 % 128;
        }
        // The first decoded char gives the length of the text after it; if result[0] is 5, chars 1
        // to 5 are returned.
        return new String(result, 1, result[0]);
    }
}
