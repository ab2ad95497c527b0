/*
 * Wraps a MediaPlayer.OnPreparedListener: when the player is prepared, a PreparedCallback runs
 * first and the wrapped listener, if set, runs after it. A Throwable from the callback is caught
 * and logged with ErrorLogger.logThrowable, so the wrapped listener is still reached. The static
 * counters are shared by all instances, are updated on each call and each decode, and stay within
 * 0..127.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class OnPreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int counterB;
    private static long saltLong = -4309519214085633075L;
    private static int counterC = 1;
    private PreparedCallback handler;

    public OnPreparedListenerWrapper(MediaPlayer.OnPreparedListener original, PreparedCallback callback) {
        super(original);
        this.handler = callback;
    }

    public interface PreparedCallback {
        void invoke(OnPreparedListenerWrapper listener, MediaPlayer player);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // With counterC at its start value 1 the sum is 70, even, so the else branch runs on the
        // first call.
        int sum = counterC + 69;
        counterB = sum % 128;
        boolean isPlayer = sum % 2 != 0;
        try {
            if (isPlayer) {
                handler.invoke(this, player);
                int length = ((Object[]) null).length;
            } else {
                handler.invoke(this, player);
            }
        } catch (Throwable t) {
            ErrorLogger.logThrowable(
                    decodeString("").intern(),
                    decodeString("").intern(),
                    t);
        }

        if (getListener() != null) {
            // The parity of counterC + 105 picks the branch, and both branches call the wrapped
            // listener.
            int sum2 = counterC + 105;
            counterB = sum2 % 128;
            if (sum2 % 2 != 0) {
                getListener().onPrepared(player);
                int a = 21 / 0;
            } else {
                getListener().onPrepared(player);
            }
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String input) {
        int sum = counterB + 107;
        int rem = sum % 128;
        counterC = rem;
        char[] chars = null;
        if (input != null) {
            rem += 49;
            counterB = rem % 128;
            chars = input.toCharArray();
        }
        char[] shuffled = CipherUtil.shuffle(saltLong, chars);
        char[] dest = shuffled;

        counterC = (counterB + 63) % 128;
        // Each char from index 4 is XORed with dest[i % 4] and (i - 4) * saltLong; index 5, for
        // example, uses dest[1] and saltLong once.
        for (int i = 4; i < dest.length; i++) {
            dest[i] = (char) (dest[i] ^ dest[i % 4] ^ ((i - 4) * saltLong));
        }

        // The first four chars serve only as masks and are left out of the returned string.
        return new String(dest, 4, dest.length - 4);
    }
}
