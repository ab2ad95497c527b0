/*
 * Feeds trace records into a list, one RowLayout per row. getView builds a row only when no
 * recycled view is given and keeps its four text views in a ViewHolder set as the view's tag. Path
 * and body text pass through normalizeSeparators, then capitalizeWords, and separator and
 * placeholder strings come from unscramble. The static tock and ticker counters are shared by
 * every method and pick branches in capitalizeWords and normalizeSeparators.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * List adapter that shows captured trace records.
 */
public final class TraceListAdapter extends ArrayAdapter<TraceRecord> {

    private static int tock = 1;
    private static int ticker = 0;
    private static int[] keyTable = {};

    public TraceListAdapter(Context context, List<TraceRecord> records) {
        super(context, 0, records);
    }

    private static String unscramble(int[] chars, int maxLength) {
        int step = ticker + 67;
        tock = step % 128;
        char[] buffer = new char[4];
        // Each int pair yields four chars from the high and low 16 bits of each int.
        char[] resultChars = new char[chars.length << 1];
        // cryptBlock works on a clone, so keyTable itself is left as it is for later calls.
        int[] localKeys = keyTable.clone();
        for (int c = 0; c < chars.length; c += 2) {
            int next = tock + 81;
            ticker = next % 128;
            buffer[0] = (char) (chars[c] >> 16);
            buffer[1] = (char) chars[c];
            buffer[2] = (char) (chars[c + 1] >> 16);
            buffer[3] = (char) chars[c + 1];
            BlockCipher.cryptBlock(buffer, localKeys, false);
            // c is doubled to index the output and halved back so the loop's step of 2 still
            // holds; the pair at c equal to 2 writes slots 4 to 7.
            c = c << 1;
            resultChars[c] = buffer[0];
            resultChars[c + 1] = buffer[1];
            resultChars[c + 2] = buffer[2];
            resultChars[c + 3] = buffer[3];
            c = c >> 1;
        }

        // Only the first maxLength decoded chars are kept, so maxLength must not exceed twice the
        // input length.
        return new String(resultChars, 0, maxLength);
    }

    private static String capitalizeWords(final String oldString) {
        int step = tock + 19;
        ticker = step % 128;
        boolean empty;
        if (step % 2 != 0) {
            empty = TextUtils.isEmpty(oldString);
            // dereferences null and throws
            int length = ((Object[]) null).length;
        } else {
            empty = TextUtils.isEmpty(oldString);
        }
        if (!empty) {
            char[] array = oldString.toCharArray();
            char prev = ' '; // start prev as a space to capitalize the first character
            int c = 0;
            // tock is not written inside this loop, so the parity test picks the same rule for
            // every character of one call.
            while (!(c >= array.length)) {
                int next = tock + 73;
                ticker = next % 128;
                if (next % 2 != 0) {
                    if (prev == 'e') {
                        array[c] = Character.toUpperCase(array[c]);
                    }
                } else {
                    // Uppercases each char that follows a space; prev starts as a space, so trace
                    // log becomes Trace Log.
                    if (prev == ' ') {
                        array[c] = Character.toUpperCase(array[c]);
                    }
                }
                prev = array[c];
                c++;
                int after = tock + 117;
                ticker = after % 128;
            }
            return new String(array);
        }
        int next = ticker + 115;
        tock = next % 128;
        if (next % 2 == 0) {
            // dereferences null and throws
            ((TraceListAdapter) null).superHashCode();
        }
        // Null or empty input comes back unchanged.
        return oldString;
    }

    private static String normalizeSeparators(String str) {
        int step = tock + 119;
        ticker = step % 128;
        if (TextUtils.isEmpty(str)) {
            // Null or empty text is shown as a six-char placeholder instead.
            String placeholder = unscramble(new int[]{}, 6).intern();
            int next = tock + 93;
            ticker = next % 128;
            if (next % 2 != 0) {
                // dereferences null and throws
                ((TraceListAdapter) null).superHashCode();
            }
            return placeholder;
        }
        int next = tock + 19;
        ticker = next % 128;
        String replaced = str.replace(unscramble(new int[]{}, 1).intern(),
                unscramble(new int[]{}, 1).intern());
        int after = tock + 79;
        ticker = after % 128;
        return replaced;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        int step = ticker + 103;
        tock = step % 128;
        final TraceRecord item = getItem(position);
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            final RowLayout rowLayout = new RowLayout(getContext());
            view = rowLayout;
            // Holder fields map to differently named row views: the record title lands in the
            // row's timeView, the path in titleView, the body in subtitleView and the date in
            // detailView.
            holder.titleView = rowLayout.timeView;
            holder.nameView = rowLayout.titleView;
            holder.sourceView = rowLayout.subtitleView;
            holder.timeView = rowLayout.detailView;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            int next = ticker + 123;
            tock = next % 128;
        }

        // With a null item a recycled row keeps the text of its previous record.
        if (item != null) {
            final String title = capitalizeWords(normalizeSeparators(item.getPath()));
            final String name = capitalizeWords(normalizeSeparators(item.getBody()));
            final String source = item.getTitle();
            final long timestamp = item.getTimestamp();
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            final String formattedDate = DateFormat.getDateInstance(DateFormat.SHORT).format(cal.getTime());
            final String formattedTime = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(cal.getTime());
            // The medium-style time comes first, then a one-char separator, then the short date,
            // both in the default locale.
            final String date = new StringBuilder().append(formattedTime).append(unscramble(new int[]{}, 1).intern()).append(formattedDate).toString();
            holder.titleView.setText(source);
            holder.nameView.setText(title);
            holder.sourceView.setText(name);
            holder.timeView.setText(date);
        }
        return view;
    }

    /**
     * Every view holder for every RowLayout created.
     */
    public final class ViewHolder {

        private TextView titleView, nameView, sourceView, timeView;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
