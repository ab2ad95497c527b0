/*
 * Wraps a View.OnClickListener so that each click goes first to a ClickCallback and then to the
 * wrapped listener, if one is set. A Throwable from the callback is caught and passed to
 * ErrorLogger.logThrowable, so the wrapped listener is still reached. The static counters are
 * shared by all instances and are rewritten on each click and each decode.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public final class OnClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {

    private ClickCallback handler;
    /**
     * counterA and counterB stay in 0..127 because every update ends with % 128.
     */
    private static int counterA = 1;
    private static long saltLong = 8327283080747957750L;
    private static int counterB;

    public OnClickListenerWrapper(View.OnClickListener original, ClickCallback callback) {
        super(original);
        this.handler = callback;
    }

    public interface ClickCallback {
        void invoke(OnClickListenerWrapper listener, View v);
    }

    @Override
    public void onClick(View v) {
        // The parity of counterA + 11 picks the branch; with counterA at its start value 1 the sum
        // is 12, even, so the else branch runs.
        int indexSum = counterA + 11;
        counterB = indexSum % 128;
        boolean isPlayer = false;
        if (indexSum % 2 != 0) {
            isPlayer = true;
        }
        try {
            if (isPlayer) {
                handler.invoke(this, v);
                int a = 91 / 0;
            } else {
                handler.invoke(this, v);
            }
        } catch (Throwable t) {
            ErrorLogger.logThrowable(
                    decodeString("").intern(),
                    decodeString("").intern(),
                    t);
        }
        // The ternary only tests for a non-null listener, so the wrapped listener runs after the
        // callback even when the callback threw.
        if ((getListener() != null ? '(' : '*') == '(') {
            int indexSum2 = counterB + 63;
            counterA = indexSum2 % 128;
            getListener().onClick(v);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String input) {
        counterB = (counterA + 87) % 128;
        char[] chars = input != null ? input.toCharArray() : null;
        char[] shuffled = CipherUtil.shuffle(saltLong, chars);
        char[] dest = shuffled;

        // From index 4 on, each char is XORed with one of the first four chars and with saltLong *
        // (i - 4), cut to 16 bits by the cast; the first four chars are never changed and only
        // serve as this mask.
        for (int i = 4; i < dest.length; i++) {
            int temp = dest[i % 4];
            int mask = i - 4;
            dest[i] = (char) (dest[i] ^ temp ^ (saltLong * mask));
            counterB = (counterA + 13) % 128;
        }

        // The first four chars are left out, so the result has dest.length - 4 chars.
        return new String(dest, 4, dest.length - 4);
    }
}
