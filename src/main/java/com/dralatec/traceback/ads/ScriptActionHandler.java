/*
 * Relays web content lifecycle and value events to a Session, turning each callback into a named
 * event. Each override first advances the static counter and index fields with sums taken modulo
 * 128, and it often uses the parity of that sum to pick one of two names built by stringFrom.
 * forwardToSession then prefixes the name and hands the session a fixed four-element argument
 * list. The put* overloads take their view and activity as plain Objects and cast them before
 * forwarding, so each one ends up on the same dispatch path as the lifecycle methods.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Every event override is final, so subclasses cannot change the names or argument lists the
 * session receives.
 */
final class ScriptActionHandler extends DefaultWebEventHandler {

    /**
     * The session reference and the immediate flag are stored once here and then reused for every
     * event this handler forwards.
     */
    ScriptActionHandler(Session mySession, boolean immediate) {
        session = mySession;
        this.immediate = immediate;
    }

    private Session session;
    /**
     * Passed unchanged as the second argument of every dispatchEvent call. The handler itself
     * never reads it.
     */
    private boolean immediate;

    /**
     * Builds the full event name as a fixed prefix from stringFrom followed by the action, then
     * dispatches it with false as the third argument. The list order is always params, webView,
     * arg, act, and arg is null for the callbacks that carry no extra argument.
     */
    private void forwardToSession(String action, JSONObject params, WebView webView,
                                  Object arg, Activity act) {
        session.dispatchEvent(stringFrom(19, 102, '\ue81d').intern() + action, immediate, false,
                Arrays.asList(params, webView, arg, act));
        // Like every override, this updates the shared counters after dispatch. The update only
        // changes which names later calls choose, not what this call sends.
        index = (counter + 101) % 128;
    }

    /**
     *
     * Actual methods for all events
     *
     */

    @Override
    public final void onDestroy(JSONObject params, WebView webView, Activity act) {
        // While counter is still at its initial 1, step is 82, which is even, so the name built
        // from length 8 and offset 51 is sent.
        int step = counter + 81;
        index = step % 128;
        forwardToSession(step % 2 != 0 ? stringFrom(88, 34, '\0').intern() : stringFrom(8, 51, '\0').intern(),
                params, webView, null, act);
        counter = (index + 113) % 128;
    }

    @Override
    public final void onStart(JSONObject params, WebView webView, Activity act) {
        // Reads index instead of counter. With index at its initial 0, step is 13, which is odd,
        // so the name built from length 16 and offset 11 is chosen.
        int step = index + 13;
        counter = step % 128;
        forwardToSession(step % 2 != 0 ? stringFrom(16, 11, '\u56b1').intern() : stringFrom(99, 60, '\u56b1').intern(),
                params, webView, null, act);
        int check = counter + 79;
        index = check % 128;
        if (check % 2 != 0) {
            // deliberately faults on this path
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onStop(JSONObject params, WebView webView, Activity act) {
        int step = counter + 83;
        index = step % 128;
        // Only the length changes with parity, 19 for odd and 11 for even, and the offset stays 0.
        // The two possible names therefore share their leading characters.
        forwardToSession(stringFrom(step % 2 != 0 ? 19 : 11, 0, '\0').intern(),
                params, webView, null, act);
    }

    @Override
    public final void onPause(JSONObject params, WebView webView, Activity act) {
        int step = index + 109;
        counter = step % 128;
        // This name does not depend on parity, and putRaw builds it the same way.
        forwardToSession(
                stringFrom(11, 91, '\u4931').intern(),
                params, webView, null, act);
        int check = counter + 109;
        index = check % 128;
        if (check % 2 != 0) {
            // deliberately faults on this path
            int fault = 67 / 0;
        }
    }

    @Override
    public final void onResume(JSONObject params, WebView webView, Activity act) {
        int step = counter + 69;
        index = step % 128;
        forwardToSession(
                step % 2 == 0 ? stringFrom(12, 59, '\0').intern() : stringFrom(106, 32, '\0').intern(),
                params, webView, null, act);
        counter = (index + 115) % 128;
    }

    @Override
    public final void onDestroyWithArg(JSONObject params, WebView webView, Object arg, Activity act) {
        int step = counter + 61;
        index = step % 128;
        // The extra arg passes through unchanged as the third list element, the same as in the
        // other WithArg variants.
        forwardToSession(step % 2 == 0 ? stringFrom(9, 27, '\0').intern() : stringFrom(80, 11, '\0').intern(),
                params, webView, arg, act);
    }

    @Override
    public final void onStartWithArg(JSONObject params, WebView webView, Object arg, Activity act) {
        int step = counter + 3;
        index = step % 128;
        forwardToSession(step % 2 != 0 ? stringFrom(33, 82, '\u2452').intern() : stringFrom(20, 71, '\u2452').intern(),
                params, webView, arg, act);
        int check = index + 73;
        counter = check % 128;
        if (check % 2 == 0) {
            // deliberately faults on this path
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onResumeWithArg(JSONObject params, WebView webView, Object arg, Activity act) {
        int step = counter + 15;
        index = step % 128;
        // onResumeWithArg and the four-argument putValue build this same name.
        forwardToSession(stringFrom(15, 36, '\u96fe').intern(),
                params, webView, arg, act);
        int check = counter + 119;
        index = check % 128;
        if (check % 2 != 0) {
            // deliberately faults on this path
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void putValue(JSONObject params, Object webView, Object arg, Object act) {
        int step = counter + 79;
        index = step % 128;
        // A value of any other type throws ClassCastException, while null passes the cast and
        // reaches the session as null.
        WebView view = (WebView) webView;
        Activity activity = (Activity) act;
        forwardToSession(stringFrom(15, 36, '\u96fe').intern(),
                params, view, arg, activity);
        counter = (index + 81) % 128;
    }

    @Override
    public final void putValue(JSONObject params, Object webView, Object act) {
        int step = index + 103;
        counter = step % 128;
        WebView view = (WebView) webView;
        Activity activity = (Activity) act;
        // This is the same name that onResume sends on its even path.
        forwardToSession(stringFrom(12, 59, '\0').intern(),
                params, view, null, activity);
        index = (counter + 109) % 128;
    }

    @Override
    public final void putRaw(JSONObject params, Object webView, Object act) {
        int step = index + 91;
        counter = step % 128;
        WebView view = (WebView) webView;
        Activity activity = (Activity) act;
        forwardToSession(stringFrom(11, 91, '\u4931').intern(),
                params, view, null, activity);
        int check = index + 21;
        counter = check % 128;
        if (check % 2 == 0) {
            // deliberately faults on this path
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void putOptional(JSONObject params, Object webView, Object act) {
        int step = counter + 63;
        index = step % 128;
        WebView view = (WebView) webView;
        Activity activity = (Activity) act;
        // This pair of lengths and offsets is also used by onStart.
        forwardToSession(step % 2 != 0 ? stringFrom(24, 15, '\u56b1').intern() : stringFrom(16, 11, '\u56b1').intern(),
                params, view, null, activity);
    }

    @Override
    public final void putIfPresent(JSONObject params, Object webView, Object act) {
        int step = counter + 63;
        index = step % 128;
        WebView view = (WebView) webView;
        Activity activity = (Activity) act;
        forwardToSession(step % 2 == 0 ? stringFrom(8, 51, '\0').intern() : stringFrom(31, 116, '\0').intern(),
                params, view, null, activity);
    }

    @Override
    public final void putIfPresent(JSONObject params, Object webView, Object arg, Object act) {
        int step = index + 121;
        counter = step % 128;
        WebView view = (WebView) webView;
        Activity activity = (Activity) act;
        // The odd-parity name here matches the even-parity name of onDestroyWithArg.
        forwardToSession(step % 2 != 0 ? stringFrom(9, 27, '\0').intern() : stringFrom(98, 33, '\0').intern(),
                params, view, arg, activity);
    }

    @Override
    public final void putDefault(JSONObject params, Object webView, Object act) {
        int step = counter + 61;
        index = step % 128;
        WebView view = (WebView) webView;
        Activity activity = (Activity) act;
        // Like onStop, this reads from offset 0, so this name is a prefix of both names onStop can
        // send.
        forwardToSession(stringFrom(11, 0, '\0').intern(),
                params, view, null, activity);
        index = (counter + 77) % 128;
    }

    @Override
    public final void putOptional(JSONObject params, Object webView, Object arg, Object act) {
        int step = counter + 77;
        index = step % 128;
        WebView view = (WebView) webView;
        Activity activity = (Activity) act;
        forwardToSession(stringFrom(20, 71, '\u2452').intern(),
                params, view, arg, activity);
        index = (counter + 95) % 128;
    }

    /**
     * This is the character source for stringFrom. Every call reads entries from offset to offset
     * plus length minus one.
     */
    private static char[] table = {};
    /**
     * Each output character is mixed with this value multiplied by the character's position.
     */
    private static long key = -2879277575614521689L;
    // state for the obfuscated control flow
    private static int counter = 1;
    /**
     * Starts at 0 by default, while counter starts at 1. Both stay between 0 and 127 after every
     * update.
     */
    private static int index;

    // decodes an encoded string from the table
    private static String stringFrom(int length, int offset, char mask) {
        // This value is overwritten inside the loop before anything reads it.
        index = (counter + 37) % 128;
        char[] chars = new char[length];
        int position = 0;
        // A length of zero skips the loop and returns an empty string.
        while (position < length) {
            int step = counter + 109;
            index = step % 128;
            if (step % 2 != 0) {
                chars[position] = (char) ((table[offset / position] & (position & key)) * mask);
                position += 23;
                continue;
            }
            // Each character is the table entry XOR position times key XOR mask, narrowed to 16
            // bits. The result at position 0 therefore depends only on the table entry and the
            // mask.
            chars[position] = (char) (table[offset + position] ^ position * key ^ mask);
            position++;
        }
        // A new String is built from the filled array. Callers intern it so that repeated names
        // share a single instance.
        String result = new String(chars);
        int check = counter + 67;
        index = check % 128;
        if (check % 2 != 0) {
            // deliberately faults on this path
            int fault = 76 / 0;
            return result;
        }
        return result;
    }
}
