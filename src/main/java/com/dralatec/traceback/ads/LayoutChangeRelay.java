/*
 * Forwards layout changes from any view it is attached to into ViewTracer.track, so each move or
 * resize of a watched view starts a new scan. One instance belongs to each ViewTracer, which adds
 * it to shown views and removes it from hidden ones. Failures while tracking are caught and handed
 * to ErrorLogger instead of being thrown into the layout pass.
 */
package com.dralatec.traceback.ads;

import android.view.View;

final class LayoutChangeRelay implements View.OnLayoutChangeListener {
    private static int flowCounter = 1;
    private static long keySeed = -7784945278269023259L;
    private static int keyShift = 0;
    private static char keyChar = 0;
    private static int flowIndex = 0;
    private ViewTracer viewTracer;

    LayoutChangeRelay(ViewTracer tracer) {
        this.viewTracer = tracer;
    }

    /**
     * Works on copies of seed and key, so the arguments stay unchanged. It XORs the first seed
     * char with mask and adds offset to the third key char. For each position, CharMixer.mixChars
     * updates both copies, and the data char is then XORed with state[(index + 3) % 4] and the
     * static key fields.
     */
    private static String decode(String data, String key, String seed, int offset, char mask) {
        char[] keyChars;
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        if (key != null) {
            flowCounter = (flowIndex + 63) % 128;
            keyChars = key.toCharArray();
            flowIndex = (flowCounter + 63) % 128;
        } else {
            keyChars = null;
        }
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] state = (char[]) seedChars.clone();
        char[] keyState = (char[]) keyChars.clone();
        state[0] = (char) (state[0] ^ mask);
        keyState[2] = (char) (keyState[2] + offset);
        char[] result = new char[dataChars.length];
        int index = 0;
        while (index < dataChars.length) {
            CharMixer.mixChars(state, keyState, index);
            result[index] = (char) (int) (dataChars[index] ^ state[(index + 3) % 4] ^ keySeed ^ keyShift ^ keyChar);
            index++;
            flowIndex = (flowCounter + 21) % 128;
        }
        return new String(result);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        flowCounter = (flowIndex + 93) % 128;
        boolean even = flowCounter % 2 == 0;
        try {
            this.viewTracer.track(view);
            if (even) {
                ((LayoutChangeRelay) null).baseHashCode();
            }
        } catch (Throwable th) {
            ErrorLogger.logThrowable(decode("", "", "", 0, '\u3468').intern(), decode("", "", "", -1568212988, '\0').intern(), th);
            return;
        }
        flowCounter = (flowIndex + 67) % 128;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
