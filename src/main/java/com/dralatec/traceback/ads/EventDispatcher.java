/*
 * Forwards view and target callbacks to the owning Session as named events. Each override decodes
 * an event name and hands it, with the JSON, view, optional target object and activity, to
 * sendEvent. sendEvent prefixes a second decoded string and calls owner.dispatchEvent with the
 * instance's immediate flag. The static phaseIndex and stepIndex are shared by every instance and
 * are reassigned modulo 128 as calls go through.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Every callback override funnels into sendEvent. They differ only in which decoded name they pass
 * and whether a target object fills the third list slot.
 */
final class EventDispatcher extends ViewActivityHandler {
    // phaseIndex and stepIndex only steer the parity branches below
    private static int phaseIndex = 1;
    /**
     * Serves as both the shuffle seed and the per-position mask multiplier in decodeString.
     */
    private static long decodeKey = -8555633527848133959L;
    private static int stepIndex = 0;
    /**
     * Set once by the constructor and used by each sendEvent call. A null adConnector makes the
     * first dispatch throw NullPointerException.
     */
    private Session owner;
    /**
     * Passed unchanged as the second argument of every dispatchEvent call.
     */
    private boolean immediate;

    EventDispatcher(Session adConnector, boolean immediate) {
        this.owner = adConnector;
        this.immediate = immediate;
    }

    @Override
    public final void onClickView(final JSONObject jsonObject, final View view, final Activity activity) {
        // With the initial phaseIndex of 1, this gives stepIndex = (1 + 55) % 128 = 56.
        stepIndex = (phaseIndex + 55) % 128;
        // The name is decoded again on each call. intern makes equal names share one String
        // instance.
        sendEvent(decodeString("").intern(), jsonObject, view, null, activity);phaseIndex = (stepIndex + 39) % 128;
    }

    @Override
    public final void onTouchView(final JSONObject jsonObject, final View view, final Activity activity) {
        // From the initial stepIndex of 0, step is 113, so phaseIndex becomes 113 and the odd
        // branch runs. Both branches pass the same arguments to sendEvent.
        int step = stepIndex + 113;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), jsonObject, view, null, activity);
        } else {
            sendEvent(decodeString("").intern(), jsonObject, view, null, activity);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onScrollView(final JSONObject jsonObject, final View view, final Activity activity) {
        stepIndex = (phaseIndex + 27) % 128;
        sendEvent(decodeString("").intern(), jsonObject, view, null, activity);stepIndex = (phaseIndex + 27) % 128;
    }

    @Override
    public final void onLoadView(final JSONObject jsonObject, final View view, final Activity activity) {
        phaseIndex = (stepIndex + 15) % 128;
        sendEvent(decodeString("").intern(), jsonObject, view, null, activity);
        int step = stepIndex + 69;
        phaseIndex = step % 128;
        if (step % 2 == 0) {
            ((EventDispatcher) null).superHashCode();
        }
    }

    @Override
    public final void onErrorViewTarget(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        // The target variants pass o through as the third list element, where the plain view
        // callbacks pass null.
        stepIndex = (phaseIndex + 69) % 128;
        sendEvent(decodeString("").intern(), jsonObject, view, o, activity);stepIndex = (phaseIndex + 23) % 128;
    }

    /**
     * The event name reaching the Session is the decoded prefix followed by eventName.
     */
    private void sendEvent(final String eventName, final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        // Arrays.asList accepts null elements, so the list always holds four slots in the order
        // jsonObject, view, o, activity. The third dispatchEvent argument is fixed to false.
        owner.dispatchEvent(decodeString("").intern() + eventName, immediate, false, Arrays.asList(jsonObject, view, o, activity));
        // Reads phaseIndex as left by the calling override. For example, after onClickView set it
        // from stepIndex 56 to (56 + 39) % 128 = 95, step is 104.
        int step = phaseIndex + 9;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void putValue(JSONObject jsonObject, final Object view, final Object object, Object activity) {
        int step = stepIndex + 73;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, object, (Activity)activity);
        } else {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, object, (Activity)activity);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onTouchViewTarget(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        phaseIndex = (stepIndex + 107) % 128;
        sendEvent(decodeString("").intern(), jsonObject, view, o, activity);stepIndex = (phaseIndex + 11) % 128;
    }

    @Override
    public final void onClickViewTarget(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        phaseIndex = (stepIndex + 97) % 128;
        sendEvent(decodeString("").intern(), jsonObject, view, o, activity);stepIndex = (phaseIndex + 53) % 128;
    }

    @Override
    public final void onErrorView(final JSONObject jsonObject, final View view, final Activity activity) {
        stepIndex = (phaseIndex + 35) % 128;
        sendEvent(decodeString("").intern(), jsonObject, view, null, activity);
        int step = stepIndex + 99;
        phaseIndex = step % 128;
        if (step % 2 == 0) {
            int quotient = 75 / 0;
        }
    }

    @Override
    public final void putOptional(final JSONObject jsonObject, final Object view, final Object object, final Object activity) {
        int step = phaseIndex + 41;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, object, (Activity)activity);
            ((EventDispatcher) null).superHashCode();
        } else {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, object, (Activity)activity);
        }
        // phaseIndex is updated only after the dispatch, from the stepIndex set at the top of this
        // method.
        phaseIndex = (stepIndex + 123) % 128;
    }

    @Override
    public final void putIfPresent(final JSONObject jsonObject, final Object view, final Object object, final Object activity) {
        // The branch is chosen by the parity of stepIndex + 91. Both branches send the same event.
        int step = stepIndex + 91;
        phaseIndex = step % 128;
        if (step % 2 == 0) {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, object, (Activity)activity);
            ((EventDispatcher) null).superHashCode();
        } else {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, object, (Activity)activity);
        }
        phaseIndex = (stepIndex + 3) % 128;
    }

    @Override
    public final void putIfPresent(final JSONObject jsonObject, final Object view, final Object activity) {
        int step = stepIndex + 99;
        phaseIndex = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)activity);
        } else {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)activity);
            int length = ((Object[]) null).length;
        }
        int nextStep = phaseIndex + 45;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 19 / 0;
        }
    }

    @Override
    public final void putDefault(final JSONObject jsonObject, final Object view, final Object activity) {
        // Identical in shape to putRaw, using the same offset of 89 from phaseIndex.
        int step = phaseIndex + 89;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)activity);
        } else {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)activity);
            int quotient = 14 / 0;
        }
        phaseIndex = (stepIndex + 77) % 128;
    }

    @Override
    public final void putOptional(JSONObject jsonObject, final Object view, final Object o) {
        stepIndex = (phaseIndex + 13) % 128;
        sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)o);stepIndex = (phaseIndex + 113) % 128;
    }

    @Override
    public final void putValue(final JSONObject jsonObject, final Object view, final Object o) {
        int step = stepIndex + 11;
        phaseIndex = step % 128;
        if (step % 2 == 0) {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)o);
            int length = ((Object[]) null).length;
        } else {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)o);
        }
        int nextStep = phaseIndex + 79;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 55 / 0;
        }
    }

    @Override
    public final void putRaw(final JSONObject jsonObject, final Object view, final Object activity) {
        int step = phaseIndex + 89;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)activity);
        } else {
            sendEvent(decodeString("").intern(), jsonObject, (View)view, null, (Activity)activity);
            int length = ((Object[]) null).length;
        }
    }

    // Unshuffles the chars with decodeKey, unmasks them with the first four and drops those four
    private static String decodeString(String args) {
        char[] input = null;
        // phaseIndex is written on both the null and non-null paths before decoding starts.
        phaseIndex = (stepIndex + 95) % 128;
        if (args != null) {
            phaseIndex = (stepIndex + 11) % 128;
            // A null args leaves input null, and that null goes straight to the shuffle.
            input = args.toCharArray();
        }
        char[] chars = CipherUtil.shuffle(decodeKey, input);
        // Compound XOR narrows the long product back to char. Position 5, for example, is masked
        // with chars[1] and decodeKey * 1. Because i starts at 4, positions 0 to 3 are never
        // changed, so the mask header stays fixed while the loop runs.
        for (int i = 4; i < chars.length; ++i) chars[i] ^= chars[i % 4] ^ decodeKey * (i - 4);
        // Skips the four header chars, so the shuffled array must be at least four long or the
        // String constructor throws.
        String result = new String(chars, 4, chars.length - 4);
        int step = stepIndex + 11;
        phaseIndex = step % 128;
        if (step % 2 == 0) {
            int quotient = 62 / 0;
            return result;
        }
        return result;
    }

    private int superHashCode() {
        // Calls the superclass hashCode, not any hashCode defined in this class.
        return super.hashCode();
    }
}
