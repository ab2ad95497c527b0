/*
 * Turns web-view callbacks (click, touch, scroll, load, error and the put hooks) into session
 * events. Each override picks a command string and passes its arguments to dispatchEvent.
 * dispatchEvent adds a prefix to the command and hands it, with this instance's immediate flag, to
 * the owning Session. Target callbacks and the four-argument put hooks pass their extra param as
 * the third list element; the rest pass null there. The static counters sequence and lastSequence
 * are shared by all instances, stay in 0..127 and only feed parity checks that choose between
 * branches.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class JsBridgeCallback extends WebViewHandler {
    /**
     * Session that receives every event this callback dispatches; it is set once by the
     * constructor.
     */
    private Session owner;
    /**
     * Passed unchanged as the second argument of each Session.dispatchEvent call, so one instance
     * dispatches all its events in the same mode.
     */
    private boolean immediate;

    /**
     * Shared counters, always reduced mod 128 after each update. Their parity picks between
     * branches, such as which decodeString flag a callback uses.
     */
    private static int sequence = 1;
    private static int lastSequence = 0;

    /**
     * Source characters that decodeString slices by offset and length; every command name and the
     * event prefix are built from this table.
     */
    private static char[] charTable = new char[]{};

    JsBridgeCallback(Session session, boolean immediate) {
        this.owner = session;
        this.immediate = immediate;
    }

    @Override
    public final void onClickWeb(JSONObject extrainfo, WebView view, View container) {
        // Counter bookkeeping only: the remainder goes unused and the dispatch below is the same
        // for either parity.
        int pos__fi = lastSequence + 31;
        sequence = pos__fi % 128;
        int i = pos__fi % 2;

        // A non-target event, so the rect slot is null and the container View becomes the fourth
        // list element.
        dispatchEvent(
                decodeString(false, new int[]{}, "").intern(),
                extrainfo, view, null, container
        );

        int pos__si = lastSequence + 55;
        sequence = pos__si % 128;
        int j = pos__si % 2;
    }

    @Override
    public final void onTouchWebTarget(JSONObject extrainfo, WebView view, Object param, View container) {
        int pos__fi = lastSequence + 105;
        sequence = pos__fi % 128;
        int i = pos__fi % 2;

        // Target event: param fills the rect slot, third in the list built by dispatchEvent.
        dispatchEvent(
                decodeString(false, new int[]{}, "").intern(),
                extrainfo, view, param, container
        );

        int pos__si = lastSequence + 125;
        sequence = pos__si % 128;
        if ((pos__si % 2) == 0) {
            ((JsBridgeCallback) null).superHashCode();
        }
    }

    @Override
    public final void onScrollWeb(JSONObject extrainfo, WebView view, View param) {
        int pos__fi = sequence + 97;
        lastSequence = pos__fi % 128;

        // The parity of pos__fi sets decodeString's endian flag, so it decides whether the decoded
        // slice is reversed before the command is sent.
        dispatchEvent(
                ((pos__fi % 2) != 0
                        ? decodeString(false, new int[]{}, "")
                        : decodeString(true, new int[]{}, "")).intern(),
                extrainfo, view, null, param
        );
    }

    @Override
    public final void onLoadWeb(JSONObject extrainfo, WebView view, View param) {
        int pos = lastSequence + 107;
        sequence = pos % 128;

        // Same parity-driven choice of the reversal flag as onScrollWeb, but here an even pos
        // selects the reversed form.
        dispatchEvent(
                ((pos % 2) == 0
                        ? decodeString(true, new int[]{}, "")
                        : decodeString(false, new int[]{}, "")).intern(),
                extrainfo, view, null, param
        );

        int pos2 = lastSequence + 87;
        sequence = pos2 % 128;
        if ((pos2 % 2) == 0) {
            ((JsBridgeCallback) null).superHashCode();
        }
    }

    @Override
    public final void onErrorWeb(JSONObject extrainfo, WebView view, View param) {
        int pos = lastSequence + 105;
        sequence = pos % 128;
        int i = pos % 2;

        // Error events go through the same four-slot list as the others, with null for rect
        // because no target object is passed.
        dispatchEvent(
                decodeString(true, new int[]{}, "").intern(),
                extrainfo, view, null, param
        );

        int pos2 = lastSequence + 53;
        sequence = pos2 % 128;
        int j = pos2 % 2;
    }

    @Override
    public final void onClickWebTarget(JSONObject extrainfo, WebView view, Object param, View container) {
        int pos = lastSequence + 59;
        sequence = pos % 128;
        int i = pos % 2;

        // Target click: unlike onClickWeb, the caller's param object is forwarded in the rect
        // slot.
        dispatchEvent(
                decodeString(true, new int[]{}, "").intern(),
                extrainfo, view, param, container
        );

        int pos2 = lastSequence + 51;
        sequence = pos2 % 128;
        int j = pos2 % 2;
    }

    @Override
    public final void onTouchWeb(JSONObject extrainfo, WebView view, View param) {
        int pos__fi = sequence + 23;
        lastSequence = pos__fi % 128;
        int i = pos__fi % 2;

        // This method updates the counters in the opposite direction (reads sequence, writes
        // lastSequence), but that only affects later parity choices.
        dispatchEvent(
                decodeString(true, new int[]{}, "").intern(),
                extrainfo, view, null, param
        );

        int pos__si = sequence + 45;
        lastSequence = pos__si % 128;
        int j = pos__si % 2;
    }

    @Override
    public final void putIfPresent(JSONObject extrainfo, Object _session, Object param, Object container) {
        int pos = sequence + 35;
        lastSequence = pos % 128;
        int i = pos % 2;

        // The untyped arguments are cast before dispatch. A session that is not a WebView, or a
        // container that is not a View, throws ClassCastException; null passes through the cast.
        WebView view = (WebView) _session;
        View btn = (View) container;

        dispatchEvent(
                decodeString(false, new int[]{}, "").intern(),
                extrainfo, view, param, btn
        );

        int pos__si = sequence + 33;
        lastSequence = pos__si % 128;
        int j = pos__si % 2;
    }

    @Override
    public final void putDefault(JSONObject extrainfo, Object _session, Object param) {
        int pos__si = sequence + 69;
        lastSequence = pos__si % 128;

        // Both branches make the same casts and the same dispatch; the parity test only advances
        // the shared counter.
        if (pos__si % 2 == 0) {
            WebView view = (WebView) _session;
            View container = (View) param;

            dispatchEvent(
                    decodeString(true, new int[]{}, "").intern(),
                    extrainfo, view, null, container
            );
        } else {
            WebView view = (WebView) _session;
            View container = (View) param;

            dispatchEvent(
                    decodeString(true, new int[]{}, "").intern(),
                    extrainfo, view, null, container
            );
        }

        int pos2__si = lastSequence + 99;
        sequence = pos2__si % 128;
        int j = pos2__si % 2;
    }

    @Override
    public final void onErrorWebTarget(JSONObject extrainfo, WebView view, Object param, View container) {
        int pos = lastSequence + 89;
        sequence = pos % 128;

        // Both arms of the conditional call decodeString with the same flag, so the command does
        // not depend on the parity of pos.
        dispatchEvent(
                ((pos % 2) == 0
                        ? decodeString(false, new int[]{}, "")
                        : decodeString(false, new int[]{}, "")).intern(),
                extrainfo, view, param, container
        );
    }

    /**
     * Single exit point for all callbacks. It prefixes the command with a decoded string and packs
     * the four event objects in a fixed order for the Session.
     */
    private void dispatchEvent(String command, JSONObject detail, WebView view, Object rect, View container) {
        // Arrays.asList accepts nulls and keeps a fixed size, so receivers can rely on the
        // positions detail, view, rect, container as indexes 0..3. The third argument to the
        // Session is always false here.
        owner.dispatchEvent(decodeString(true, new int[]{}, "").intern() + command,
                immediate, false, Arrays.asList(detail, view, rect, container));

        int pos2 = sequence + 1;
        lastSequence = pos2 % 128;
        if ((pos2 % 2) != 0) {
            ((JsBridgeCallback) null).superHashCode();
        }
    }

    @Override
    public final void putValue(JSONObject extrainfo, Object _session, Object param, Object container) {
        int pos2 = sequence + 35;
        lastSequence = pos2 % 128;
        int i = pos2 % 2;

        // As in the four-argument putIfPresent, the casts decide the runtime types; a wrong type
        // fails here before anything is dispatched.
        WebView webview = (WebView) _session;
        View view = (View) container;

        dispatchEvent(
                decodeString(true, new int[]{}, "").intern(),
                extrainfo, webview, param, view
        );

        int j = lastSequence + 97;
        sequence = j % 128;
        int x = j % 2;
    }

    @Override
    public final void putIfPresent(JSONObject extrainfo, Object session, Object container) {
        int i = lastSequence + 51;
        sequence = i % 128;

        // Both branches cast the same way and dispatch with a null rect, so the outcome does not
        // depend on parity.
        if (i % 2 == 0) {
            WebView view = (WebView) session;
            View btn = (View) container;

            dispatchEvent(
                    decodeString(true, new int[]{}, "").intern(), extrainfo, view, null, btn
            );
        } else {
            WebView webview = (WebView) session;
            View view = (View) container;

            dispatchEvent(
                    decodeString(true, new int[]{}, "").intern(),
                    extrainfo, webview, null, view
            );
        }
    }

    @Override
    public final void putOptional(JSONObject extrainfo, Object _session, Object param, Object container) {
        int pos = lastSequence + 43;
        sequence = pos % 128;

        // Identical dispatch in both branches; param is forwarded in the rect slot without a cast
        // because the list holds Objects.
        if (pos % 2 != 0) {
            dispatchEvent(
                    decodeString(false, new int[]{}, "").intern(),
                    extrainfo, (WebView) _session, param, (View) container
            );
        } else {
            dispatchEvent(
                    decodeString(false, new int[]{}, "").intern(),
                    extrainfo, (WebView) _session, param, (View) container
            );
        }

        int pos2_ = sequence + 31;
        lastSequence = pos2_ % 128;
        int i = pos2_ % 2;
    }

    @Override
    public final void putOptional(JSONObject extrainfo, Object _session, Object param) {
        int pos__si = sequence + 37;
        lastSequence = pos__si % 128;

        // Both branches perform the same casts and dispatch with a null rect slot.
        if (pos__si % 2 == 0) {
            WebView session = (WebView) _session;
            View container = (View) param;

            dispatchEvent(
                    decodeString(true, new int[]{}, "").intern(),
                    extrainfo, session, null, container
            );
        } else {
            WebView session = (WebView) _session;
            View container = (View) param;

            dispatchEvent(
                    decodeString(true, new int[]{}, "").intern(),
                    extrainfo, session, null, container
            );
        }

        int pos2 = sequence + 35;
        lastSequence = pos2 % 128;
        if (pos2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void putRaw(JSONObject extrainfo, Object _session, Object param) {
        int pos = sequence + 17;
        lastSequence = pos % 128;

        // Here the parity does matter: an even pos sends the unreversed decoding, and an odd one
        // sends the reversed decoding.
        if (pos % 2 == 0) {
            WebView session = (WebView) _session;
            View container = (View) param;

            dispatchEvent(
                    decodeString(false, new int[]{}, "").intern(),
                    extrainfo, session, null, container
            );
        } else {
            WebView session = (WebView) _session;
            View container = (View) param;

            dispatchEvent(
                    decodeString(true, new int[]{}, "").intern(),
                    extrainfo, session, null, container
            );
        }
    }

    @Override
    public final void putValue(JSONObject extrainfo, Object _session, Object param) {
        int pos = lastSequence + 23;
        sequence = pos % 128;
        int flag1 = pos % 2;

        // The casts happen before dispatch, so a wrongly typed argument fails without reaching the
        // Session.
        WebView session = (WebView) _session;
        View container = (View) param;
        dispatchEvent(
                decodeString(false, new int[]{}, "").intern(),
                extrainfo, session, null, container
        );

        int pos2 = sequence + 67;
        lastSequence = pos2 % 128;
        int j = pos2 % 2;
    }

    // Builds a string from a slice of charTable: bit-mixing by the bytes of str,
    // rotation, optional reversal and a final subtraction.
    private static String decodeString(boolean endian, int[] Seq, String str) {
        try {
            byte[] bits = null;
            if (str != null) {
                int pos = sequence + 101;
                lastSequence = pos % 128;
                if (pos % 2 != 0) {
                    bits = str.getBytes("");
                    try {
                        int trap = 61 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bits = str.getBytes("");
                }
            }
            // Seq holds offset, length, shift and rotation, in that order. The slice
            // charTable[offset, offset+length) must exist, or arraycopy throws
            // IndexOutOfBoundsException.
            int offset = Seq[0];
            int length = Seq[1];
            int shift = Seq[2];
            int rotation = Seq[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, offset, chars, 0, length);
            if (bits != null) {
                char[] mixed = new char[length];
                char previous = '\0';
                for (int k = 0; k < length; k++) {
                    // Each output char is twice the input char plus the bit, minus the previous
                    // output char. For example, chars {3,4} with bytes {1,0} give 6+1-0=7, then
                    // 8-7=1. The bytes array must be at least length long.
                    if (bits[k] == 1) {
                        mixed[k] = (char) ((chars[k] << 1) + 1 - previous);
                        int pos = lastSequence + 47;
                        sequence = pos % 128;
                        int parity = pos % 2;
                    } else {
                        mixed[k] = (char) ((chars[k] << 1) - previous);
                    }
                    previous = mixed[k];
                }
                chars = mixed;
            }
            // A left rotation by rotation places: copy[rotation..] goes first and
            // copy[0..rotation) goes last. For example, length 5 and rotation 2 turn abcde into
            // cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
                int pos = lastSequence + 117;
                sequence = pos % 128;
                int parity = pos % 2;
            }
            // Reversal comes after rotation, so both steps together give a right-shifted mirror of
            // the slice.
            if (endian) {
                char[] reversed = new char[length];
                for (int k = 0; k < length; k++) {
                    reversed[k] = chars[length - k - 1];
                }
                chars = reversed;
            }
            // When shift is positive, shift is subtracted from each char starting at index 1, or
            // at index 0 when the counter parity is even. The first char can therefore keep its
            // value.
            if (shift > 0) {
                int start = 1;
                int pos = sequence + 39;
                lastSequence = pos % 128;
                if (pos % 2 == 0) {
                    start = 0;
                }
                for (int k = start; k < length; k++) {
                    chars[k] -= Seq[2];
                }
            }
            return new String(chars);
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves decodeString unwrapped. The throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * Because of erasure, the cast to T does nothing, so the original throwable propagates
     * unchanged and callers need no throws clause. The RuntimeException return type allows the
     * form throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Called on a null receiver, which throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
