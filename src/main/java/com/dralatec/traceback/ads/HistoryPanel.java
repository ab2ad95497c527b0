/*
 * Shows a floating panel of TraceRecord entries: a title bar, a list sized to 30% of the screen
 * height, and a toolbar that can be dragged to move the panel vertically. Tapping a row hands its
 * record to the TraceListener, and the toolbar's erase button empties the list. Minimize and
 * restore animate the container's width between the width from the latest onSizeChanged and an
 * 80dp strip. At the end of the animation, the collapsed flag decides whether the title and list
 * are shown. Most methods also advance two static counters that all panels share.
 */
package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class HistoryPanel extends RelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, MinimizeListener {

    private TraceListAdapter adapter;
    /**
     * Backing list shared with the adapter; each change below is followed by notifyDataSetChanged
     * so the list redraws.
     */
    private List<TraceRecord> entries;
    private RelativeLayout container;
    private TextView titleView;
    private ListView listView;
    private TraceToolbar controlBar;
    /**
     * Read by onAnimationEnd to decide whether the title and list end hidden or visible.
     */
    private boolean collapsed;
    /**
     * Latest width passed to onSizeChanged; restoring animates back to it.
     */
    private int lastWidth;
    private int collapsedWidth;
    // Counters that drive the opaque branch checks below
    private static int flowState = 1;
    private static int flowCounter = 0;

    /**
     * Mixed into each decoded character by decryptString.
     */
    private static long cipherKey = 5424237976255251590L;
    public HistoryPanel(Context context, final TraceListener listener) {
        super(context);
        setTag(decryptString("").intern());

        // RelativeLayout BELOW rules need view ids; generateViewId exists only from API 17, so
        // older releases use the hash code instead.
        setId(Build.VERSION.SDK_INT >= 17 ? generateViewId() : hashCode());
        setClickable(true);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));

        entries = new ArrayList<>(20);
        // Converts 80dp to pixels with rounding; at density 2.0, 80 * 2 + 0.5 = 160.5, which
        // truncates to 160.
        collapsedWidth = (int)((80) * getContext().getResources().getDisplayMetrics().density + 0.5f);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        final int padding = (int)((4) * getContext().getResources().getDisplayMetrics().density + 0.5f);
        titleView = new TextView(getContext());
        titleView.setId(Build.VERSION.SDK_INT >= 17 ? generateViewId() : titleView.hashCode());
        titleView.setLayoutParams(titleParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setBackgroundColor(0xAA656565);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setShadowLayer(1, 0, 0, 0xFF000000);
        titleView.setText(decryptString("").intern());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        listView = new ListView(getContext());
        listView.setId(Build.VERSION.SDK_INT >= 17 ? generateViewId() : listView.hashCode());
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int)(Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));

        // Keeps the list directly under the title, which is why the title needs an id before this
        // rule is added.
        listParams.addRule(RelativeLayout.BELOW, titleView.getId());
        listView.setLayoutParams(listParams);

        adapter = new TraceListAdapter(getContext(), entries);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same entries list the adapter displays, so the tapped
                // row maps straight to its record.
                TraceRecord record = entriesOf(HistoryPanel.this).get(position);
                listener.onTrace(record);
            }
        });

        controlBar = new TraceToolbar(getContext());
        controlBar.setId(Build.VERSION.SDK_INT >= 17 ? generateViewId() : controlBar.hashCode());
        controlBar.setBackgroundColor(0xAA656565);

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int)((56) * getContext().getResources().getDisplayMetrics().density + 0.5f));
        // The 56dp toolbar sits below the list, giving a title, list and toolbar column inside the
        // container.
        containerParams.addRule(RelativeLayout.BELOW, listView.getId());
        controlBar.setLayoutParams(containerParams);
        controlBar.setOnMinimizeListener(this);
        // The drag listener is attached to the toolbar only, so dragging the toolbar moves the
        // whole panel.
        controlBar.setOnTouchListener(new DragTouchListener());

        controlBar.setOnEraseButtonClicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEntries();
            }
        });

        FrameLayout.LayoutParams viewLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;

        RelativeLayout.LayoutParams relViewLayoutParams = new RelativeLayout.LayoutParams(viewLayoutParams);
        // ALIGN_PARENT_END is used only from API 17; older releases pin the container to the
        // bottom instead.
        if (Build.VERSION.SDK_INT >= 17) {
            relViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            relViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        container = new RelativeLayout(getContext());
        container.setLayoutParams(relViewLayoutParams);
        container.setBackgroundColor(0xEE757575);
        container.addView(controlBar);
        container.addView(titleView);
        container.addView(listView);
        container.setSaveEnabled(true);

        // The container is the one child whose width the minimize and restore animations change.
        addView(container);
    }

    /**
     * Hands the panel's entries list to the anonymous item click listener.
     */
    static List<TraceRecord> entriesOf(HistoryPanel panel) {
        int i = flowCounter;
        int i1 = i + 73;
        flowState = i1 % 128;
        boolean z = i1 % 2 == 0;
        List<TraceRecord> list = panel.entries;
        if (z) {
            int i2 = 69 / 0;
        }
        i += 75;
        flowState = i % 128;
        int i3 = i % 2;
        return list;
    }

    /**
     * Runs a 200 ms integer animation with this panel as both listeners. Each value reaches
     * onAnimationUpdate as a container width, and the end reaches onAnimationEnd. Which end the
     * values start from depends on the parity of flowCounter + 13.
     */
    private void animateWidth(int fromWidth, int toWidth) {
        int i = flowCounter + 13;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        ValueAnimator animator = z ? ValueAnimator.ofInt(toWidth, fromWidth) : ValueAnimator.ofInt(fromWidth, toWidth);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.setDuration(200);
        animator.start();
        int i2 = flowCounter + 111;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (collapsed) {
            int i = flowCounter + 7;
            flowState = i % 128;
            int i2 = i % 2;
        }
        // Visibility is applied after the width change finishes, so a restored panel shows its
        // title and list only once the container has widened again.
        titleView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        if (collapsed) {
            int i = flowCounter + 121;
            flowState = i % 128;
            int i2 = i % 2;
        }
        listView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        int i = flowState + 91;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        int i = flowState + 11;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        int i = flowCounter + 11;
        flowState = i % 128;
        if (i % 2 == 0) {
            int i2 = 24 / 0;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = flowState + 107;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Each frame writes the animated width into the container's params and lays it out again,
        // then passes the container's x position to the toolbar.
        int width = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = width;
        container.setLayoutParams(layoutParams);
        updateViewLayout(container, layoutParams);
        controlBar.updateVisibility(container.getX());
        int i3 = flowState + 45;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Rebuilds the list params on a configuration change such as rotation, so the list height
        // is recomputed as 30% of the new screen height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int)(Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
        layoutParams.addRule(RelativeLayout.BELOW, titleView.getId());
        listView.setLayoutParams(layoutParams);

        super.onConfigurationChanged(newConfig);
        int i = flowState + 113;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int i = flowCounter + 25;
        flowState = i % 128;
        int i2 = i % 2;
        super.onSizeChanged(w, h, oldw, oldh);

        // The new width is kept for a later restore; while expanded the container is resized to
        // match, while collapsed it keeps its narrow width.
        lastWidth = w;
        boolean z = !collapsed;
        int i3 = 52;
        if (!z) {
            i3 = 23;
        }
        if (i3 == 52) {
            int i4 = flowState + 87;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = lastWidth;
            container.setLayoutParams(layoutParams);
            updateViewLayout(container, layoutParams);
            int i6 = flowCounter + 61;
            flowState = i6 % 128;
            int i7 = i6 % 2;
        }
        // Posting runs requestLayout on a later message-loop pass, after the current layout and
        // size change have finished.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    /**
     * Synchronized on the panel so that an add and a clear cannot interleave on the shared list.
     */
    public synchronized void addEntry(TraceRecord entry) {
        int i = flowState + 21;
        flowCounter = i % 128;
        int i2 = i % 2;
        entries.add(entry);
        adapter.notifyDataSetChanged();
        int i3 = flowState + 17;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Called from the toolbar's erase button; it empties the shared list and refreshes the
     * adapter.
     */
    public synchronized void clearEntries() {
        int i = flowState + 111;
        flowCounter = i % 128;
        boolean z = (i % 2 != 0 ? 'S' : 0) == 'S';
        entries.clear();
        adapter.notifyDataSetChanged();
        if (z) {
            int i1 = 30 / 0;
        }
        int i2 = flowState + 75;
        flowCounter = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        if (!z2) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onMinimize() {
        int i = flowCounter + 59;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        // The collapsed flag and the title and list visibility come from the parity of flowCounter
        // + 59; the container then animates from lastWidth down to collapsedWidth.
        collapsed = !z;
        titleView.setVisibility(z ? 88 : View.GONE);
        listView.setVisibility(z ? 118 : View.GONE);
        animateWidth(lastWidth, collapsedWidth);
        int i2 = flowState + 85;
        flowCounter = i2 % 128;
        boolean z2 = (i2 % 2 != 0 ? 'O' : '%') != '%';
        if (z2) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onRestore() {
        int i = flowState + 25;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The collapsed value set here from the parity of flowState + 25 is what onAnimationEnd
        // reads once the width has grown back from collapsedWidth to lastWidth.
        boolean isCollapsed = i2 != 0;
        this.collapsed = isCollapsed;
        animateWidth(collapsedWidth, lastWidth);
        int i3 = flowCounter + 75;
        flowState = i3 % 128;
        boolean z = i3 % 2 == 0;
        if (z) {
            int length = ((int[]) null).length;
        }
    }

    /**
     * Moves the panel vertically with the finger and keeps its y between 0 and its layout top.
     */
    public final class DragTouchListener implements OnTouchListener {
        private float dy = 0, prevY = 0, topY = 0;
        private HistoryPanel parent;
        {
            DragTouchListener.this.parent = HistoryPanel.this;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The layout top is the lowest y a drag may reach, so dragging can raise the panel
            // above its laid-out place but not push it below.
            topY = parent.getTop();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    parent.getY();
                    // dy is the offset from the finger's screen y to the panel's y, so setY(dy +
                    // rawY) keeps the grab point under the finger; for example, y 500 and rawY
                    // 1200 give dy -700, and a move to rawY 1100 puts the panel at y 400.
                    dy = parent.getY() - event.getRawY();
                    prevY = event.getRawY();
                    parent.setPressed(true);
                    // Returning false for the down event leaves it unconsumed by this listener, so
                    // the toolbar's own touch handling also sees it.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float newY = parent.getY();

                    // Upward moves stop at 0 and downward moves stop at topY, snapping back if the
                    // panel has passed the bound; only moves inside that range follow the finger.
                    if (newY <= 0 && prevY >= event.getRawY()) {
                        if (newY < 0) {
                            parent.setY(0);
                        }
                        return false;
                    } else if (newY >= topY && prevY <= event.getRawY()) {
                        if (newY > topY) {
                            parent.setY(topY);
                        }
                        return false;
                    } else {
                        parent.setY(dy + event.getRawY());
                    }

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parent.getLayoutParams();
                    // Setting the unchanged params again requests a new layout pass after the y
                    // change.
                    parent.setLayoutParams(layoutParams);
                    parent.invalidate();
                    return false;

                case MotionEvent.ACTION_UP:
                    parent.setPressed(false);
                    break;

                default:
                    break;
            }

            // Up and other actions fall through to here and are reported as consumed.
            return true;
        }
    }
    // Decodes an obfuscated string literal
    private static String decryptString(String text) {
        Object obj = text;
        int i = flowState + 97;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (text != null) {
            obj = text.toCharArray();
            int i1 = flowCounter + 95;
            flowState = i1 % 128;
            boolean z = i1 % 2 == 0;
        }
        // CipherUtil.shuffle reorders the characters using the key before the per-character mixing
        // below.
        char[] shuffle = CipherUtil.shuffle(cipherKey, (char[]) obj);
        int i2 = 4;
        while (i2 < shuffle.length) {
            int i3 = flowState + 41;
            flowCounter = i3 % 128;
            int i5 = i3 % 2;
            // Every character from index 4 on is XORed with one of the first four characters,
            // chosen by index mod 4, and with (index - 4) times the key.
            shuffle[i2] = (char) (int) (shuffle[i2] ^ shuffle[i2 % 4] ^ (i2 - 4) * cipherKey);
            i2++;
        }
        // The first four characters serve only as the mask, so the result starts at index 4 and is
        // four characters shorter than the shuffled array.
        String str = new String(shuffle, 4, shuffle.length - 4);
        int i4 = flowCounter + 37;
        flowState = i4 % 128;
        if ((i4 % 2 == 0) & true) {
            throw new NullPointerException();
        }
        return str;
    }
}
