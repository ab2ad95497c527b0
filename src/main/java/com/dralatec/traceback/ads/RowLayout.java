/*
 * Builds a fixed-height list row with four single-line labels, one pinned to each corner. Title
 * and time sit on top at 18sp, subtitle and detail at the bottom at 12sp, with start-aligned text
 * on the left and end-aligned text on the right. The views are public so callers fill in their
 * text directly; each starts with a hint from decode. createTextView applies the shared styling
 * and the two RelativeLayout anchor rules.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RowLayout extends RelativeLayout {


    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;
    public TextView detailView;

    private LayoutParams layoutParams;

    private static char[] decoderTable = {};
    private static int keyOffset=195;
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;

    public RowLayout(final Context context) {
        super(context);

        // Density turns dp into pixels, and adding 0.5f before the int cast rounds to the nearest
        // pixel: at density 1.5 the height is 64 * 1.5 + 0.5 = 96.5, which gives 96, and the
        // padding is 8 * 1.5 + 0.5 = 12.5, which gives 12.
        float scale = context.getResources().getDisplayMetrics().density;

        this.layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int)(64 * scale + 0.5f)
        );
        this.setLayoutParams(this.layoutParams);
        int padding = (int)(scale * 8 + 0.5f);
        this.setPadding(padding, padding, padding, padding);

        this.titleView = this.createTextView(decode(127, null, null, "").intern(),
                Gravity.START,
                18,
                Gravity.START,
                RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(this.titleView);

        this.timeView = this.createTextView(decode(127, null, null, "").intern(),
                Gravity.END,
                18,
                Gravity.END,
                RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT);
        this.addView(this.timeView);

        this.subtitleView = this.createTextView(decode(127, null, null, "").intern(),
                Gravity.START,
                12,
                Gravity.START,
                RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(this.subtitleView);

        this.detailView = this.createTextView(decode(127, null, null, "").intern(),
                Gravity.END,
                12,
                Gravity.END,
                RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.ALIGN_PARENT_RIGHT);
        this.addView(this.detailView);
    }

    /**
     * Each view wraps its content and is placed only by the parent-edge rules, so long texts in
     * the same row may overlap.
     */
    private final TextView createTextView(String defaultString,
                                          int insideTextLayoutParam,
                                          int fontSize,
                                          int fontLayoutParam,
                                          int... rules) {
        TextView textView = new TextView(this.getContext());

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameParams.gravity = fontLayoutParam;

        LayoutParams params = new LayoutParams(frameParams);
        // Reads exactly the first two rules; every caller passes a vertical edge and then a
        // horizontal edge.
        for (int index = 0; index < 2; index++) {
            params.addRule(rules[index]);
        }
        textView.setTextColor(Color.WHITE);
        // -16777216 is 0xFF000000, opaque black, which gives the white text a dark outline that
        // stays readable on light backgrounds.
        textView.setShadowLayer(2.0f, 0.0f, 0.0f, -16777216);
        // Set as a hint rather than as text, so it shows only while the view's text is empty.
        textView.setHint(defaultString);
        // COMPLEX_UNIT_SP makes the sizes follow the user's font-scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        textView.setGravity(insideTextLayoutParam);
        textView.setLayoutParams(params);

        return textView;
    }

    // Decodes an obfuscated string by looking up the input indices in reverse order in the character table
    private static final String decode(int paramInt1, String paramString1, int[] paramArrayOfInt, String paramString2) {
        try {
            byte[] paramStringBytes = paramString2 != null ? paramString2.getBytes("") : null;
            char[] paramCharArray = paramString1 != null ? paramString1.toCharArray() : null;
            char[] dictCharArray = decoderTable;
            int offset = keyOffset;
            // Picks the input form by static flags: the byte array when useByteInput is set, else
            // the int array when useCharInput is clear, else the char array.
            if (useByteInput) {
                int length = paramStringBytes.length;
                char[] tempBuff = new char[length];
                for (int j = 0; j < length; j++) {
                    // Reads the input back to front: char j uses the table entry at input[length -
                    // 1 - j] + paramInt1, minus keyOffset; the other two paths subtract paramInt1
                    // from the index instead.
                    tempBuff[j] = (char) (dictCharArray[paramStringBytes[length - 1 - j] + paramInt1] - offset);
                }
                return new String(tempBuff);
            }
            if (!useCharInput) {
                int length = paramArrayOfInt.length;
                char[] tempBuff = new char[length];
                for (int j = 0; j < length; j++) {
                    tempBuff[j] = (char) (dictCharArray[paramArrayOfInt[length - 1 - j] - paramInt1] - offset);
                }
                return new String(tempBuff);
            }
            int length = paramCharArray.length;
            char[] tempBuff = new char[length];
            for (int j = 0; j < length; j++) {
                tempBuff[j] = (char) (dictCharArray[paramCharArray[length - 1 - j] - paramInt1] - offset);
            }
            return new String(tempBuff);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so a checked exception from getBytes escapes unwrapped; the return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
