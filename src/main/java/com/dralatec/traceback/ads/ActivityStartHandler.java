/*
 * Reports an activity becoming visible or hidden to the Session as a prefixed event, and only for
 * activities the Session counts as watched in the stored target list. Each event is dispatched
 * synchronously with the immediate flag set. A `SafeRunnable` queued on the connector thread then
 * dispatches it again with the flag cleared. Event names come from a local pair-substitution
 * `decode`.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityStartHandler implements ActivityCallback {
    final Session owner;
    private List targets;

    ActivityStartHandler(Session tracker, List activities) {
        this.owner = tracker;
        this.targets = activities;
    }
    /**
     * The `targets` parameter shadows the field; both callers pass the field, so the watched check
     * always uses the list given to the constructor.
     */
    private void dispatchEvent(String eventName, final Activity activity, List<String> targets) {
        if (true == (Session.isActivityWatched(activity, targets))) {
            String lifecycleEvent = decode((byte) 104, "", 17).intern() + eventName;
            this.owner.dispatchEvent(lifecycleEvent, true, false, Collections.singletonList(activity));
            // The anonymous runnable can capture only an effectively final value, hence this copy
            // of the prefixed name.
            final String str = lifecycleEvent;
            this.owner.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    ActivityStartHandler.this.owner.dispatchEvent(str, false, false, Collections.singletonList(activity));
                }
            });
        }
    }
    @Override
    public final void onActivityVisible(Activity activity) {
        dispatchEvent(decode((byte) 55, "", 11).intern(), activity, this.targets);
    }

    @Override
    public final void onActivityHidden(Activity activity) {
        String eventName = decode((byte) 2, "", 15).intern();
        dispatchEvent(eventName, activity, this.targets);
    }

    private static char  decodeKey =4;
    private static char[] decodeTable = {};
    /**
     * For an odd `length` such as 17, the last character (index 16) is only shifted. Indices 0
     * through 15 are then decoded as 8 pairs, each pair's two characters mapped through `CharMath`
     * to row and column positions in `decodeTable`.
     */
    private static String decode(byte shift, String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = decodeTable;
        char key = decodeKey;
        char[] result = new char[length];
        // an odd trailing character is only shifted
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        // After the odd step, a length of 1 becomes 0 and skips the pair loop, leaving only the
        // shifted character.
        if (length > 1) {
            // the remaining characters are decoded in pairs through the table's rows and columns
            for (int pos = 0; pos < length; pos += 2) {
                char first = source[pos];
                int next = pos + 1;
                char second = source[next];
                // A pair of two identical characters has no table mapping and is only shifted by
                // subtracting `shift` from each character.
                if (first != second) {
                    int firstRow = CharMath.rowOf(first, key);
                    int firstCol = CharMath.colOf(first, key);
                    int secondRow = CharMath.rowOf(second, key);
                    int secondCol = CharMath.colOf(second, key);
                    // When both characters are in the same column, each character's row is shifted
                    // and its original column is kept.
                    if (firstCol == secondCol) {
                        int shiftedFirstRow = CharMath.shift(firstRow, key);
                        int shiftedSecondRow = CharMath.shift(secondRow, key);
                        int firstCell = CharMath.cellIndex(shiftedFirstRow, firstCol, key);
                        int secondCell = CharMath.cellIndex(shiftedSecondRow, secondCol, key);
                        result[pos] = table[firstCell];
                        result[next] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstCol = CharMath.shift(firstCol, key);
                        int shiftedSecondCol = CharMath.shift(secondCol, key);
                        int firstCell = CharMath.cellIndex(firstRow, shiftedFirstCol, key);
                        int secondCell = CharMath.cellIndex(secondRow, shiftedSecondCol, key);
                        result[pos] = table[firstCell];
                        result[next] = table[secondCell];
                    } else {
                        // Otherwise the two characters swap columns: the first takes the second's
                        // column and the second takes the first's.
                        int firstCell = CharMath.cellIndex(firstRow, secondCol, key);
                        int secondCell = CharMath.cellIndex(secondRow, firstCol, key);
                        result[pos] = table[firstCell];
                        result[next] = table[secondCell];
                    }
                } else {
                    result[pos] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                }
            }
        }
        return new String(result);
    }
}
