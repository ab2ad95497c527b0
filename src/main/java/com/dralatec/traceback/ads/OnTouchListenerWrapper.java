/*
 * Wraps a View.OnTouchListener: each touch goes to a TouchCallback, then to the wrapped listener,
 * whose boolean is returned. The callback's boolean is ignored, and a Throwable from it is logged
 * through ErrorLogger.logThrowable. With no wrapped listener onTouch returns false, so the touch
 * is reported as not consumed. The static counters are shared by all instances and are updated on
 * each touch.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class OnTouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {

    private TouchCallback handler;
    private static int counterA = 1;
    private static long saltLong = 9057352860608500287L;
    private static int counterB;

    public OnTouchListenerWrapper(View.OnTouchListener original, TouchCallback callback) {
        super(original);
        this.handler = callback;
    }

    public interface TouchCallback {
        boolean invoke(OnTouchListenerWrapper listener, View view, MotionEvent event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // With counterA at its start value 1, counterB becomes 44.
        counterB = (counterA + 43) % 128;
        try {
            handler.invoke(this, v, event);
        } catch (Throwable t) {
            ErrorLogger.logThrowable(
                    decodeString("").intern(),
                    decodeString("").intern(),
                    t);
        }

        boolean listenerPresent = (getListener() != null ? 'L' : 'A') == 'L';
        if (!listenerPresent)
            return false;

        // The parity of counterB + 15 picks the path; with counterB at 44 the sum is 59, odd, so
        // the wrapped listener's result is returned directly.
        int sum = counterB + 15;
        counterA = sum % 128;
        boolean invoke = sum % 2 != 0;
        if (invoke)
            return getListener().onTouch(v, event);

        boolean result = getListener().onTouch(v, event);
        int a = 34 / 0;
        return result;
    }

    // Decodes an obfuscated string literal whose first character is the key.
    private static String decodeString(String input) {
        char[] chars = input != null ? input.toCharArray() : null;
        // The first char is the key, so the result is one char shorter than the input.
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        counterB = (counterA + 89) % 128;
        int offset = 1;

        while (offset < chars.length) {
            int sum = counterB + 17;
            counterA = sum % 128;
            // When counterB + 17 is odd, the char at offset is XORed with offset * key and
            // saltLong, and the loop moves on by one char.
            if (sum % 2 != 0) {
                result[offset - 1] = (char) (chars[offset] ^ (offset * key) ^ saltLong);
                offset++;
                continue;
            }
            result[offset % 1] = (char) ((chars[offset] & (offset / key)) * saltLong);
            offset += 18;
        }
        return new String(result);
    }
}
