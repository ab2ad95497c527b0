/*
 * Runs subclass work through run() so that nothing thrown by safeRun leaves the calling thread:
 * the Throwable goes to onThrowableCaught, which subclasses may override, and a failure inside
 * that handler is dropped as well. Log texts come from decodeText, which rebuilds strings from
 * textTable using a per-call descriptor of start, length, subtracted value and rotation.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.ErrorLogger;
import com.dralatec.traceback.ads.Logger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public abstract class SafeRunnable implements Runnable {

    static private char[] textTable = {};

    /**
     * textInfo holds, in order, start, length, a value subtracted from each char, and a rotation
     * count. When text is given its bytes act as bits: each char becomes itself doubled, plus the
     * bit, minus the previous result. Steps run in that order, then rotation left, optional
     * reversal and the subtraction; rotating abcd by 1 gives bcda.
     */
    static private String decodeText(boolean reverse, int[] textInfo, String text) {
        try {
            byte[] buffer = null;
            if ((text != null)) {
                buffer = text.getBytes("");
            }
            int start = textInfo[0];
            int length = textInfo[1];
            int type = textInfo[2];
            int numToReverse = textInfo[3];

            char[] array = new char[length];
            System.arraycopy(textTable, start, array, 0, length);

            if (buffer != null) {
                char prev = 0;
                for (int i = 0; (i < length); i++) {

                    if (buffer[i] == 1) {
                        array[i] = (char) ((array[i] << 1) + 1 - prev);
                    } else {
                        array[i] = (char) ((array[i] << 1) - prev);
                    }

                    prev = array[i];

                }
            }

            // rotates the text left by numToReverse chars
            if (0 < numToReverse) {
                char[] buf = new char[length];
                System.arraycopy(array, 0, buf, 0, length);
                System.arraycopy(buf, 0, array, length - numToReverse, numToReverse);
                System.arraycopy(buf, numToReverse, array, 0, length - numToReverse);
            }

            if (reverse == true) {
                char[] reversedArray = new char[length];
                for (int i = 0; (i < length); i++) {

                    reversedArray[i] = array[length - i - 1];

                }
                array = reversedArray;
            }

            if (0 < type) {
                for (int i = 0; (i < length); i = i + 1) {

                    array[i] -= textInfo[2];

                }
            }

            String decoded = new String(array);
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged; sneakyThrow itself throws, and
            // the outer throw only lets the method end without a return.
            throw SafeRunnable.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Default handler that reports the throwable together with the subclass's class name to
     * ErrorLogger and Logger; anything an override throws is dropped by run.
     */
    public void onThrowableCaught(Throwable throwable) {
        ErrorLogger.logMessage(decodeText(false, new int[]{}, "").intern(),
                decodeText(true, new int[]{}, "").intern() +
                getClass().getName(),
                decodeText(true, new int[]{}, "").intern() +
                        getClass().getName() + decodeText(true, new int[]{}, null).intern(), throwable);
        Logger.errorMessage(decodeText(false, new int[]{}, "").intern(),
                decodeText(true, new int[]{}, "").intern() + getClass().getName());
        Logger.errorChecked(decodeText(false, new int[]{}, "").intern(),
                decodeText(false, new int[]{}, "").intern(), throwable);
    }

    /**
     * Subclasses put their work here; besides the two declared checked exceptions, anything else
     * thrown is caught by run too.
     */
    public abstract void safeRun() throws UnsupportedEncodingException, JSONException;

    /**
     * Final so subclasses cannot skip the catch around safeRun.
     */
    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            try {
                onThrowableCaught(e);
            } catch (Throwable ex) {
                // failures while reporting are ignored
            }
        }
    }
}
