/*
 * Lays out three image buttons in a row. The left one passes its touch events to the listener
 * given through setOnTouchListener, and the centre one passes clicks to the erase listener. The
 * right one toggles a minimized flag and notifies the MinimizeListener. setOnTouchListener is
 * overridden to store the listener, so only touches on the left button reach it, not touches on
 * the toolbar itself. updateVisibility hides the left and centre buttons as a given x position
 * reaches them.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * Toolbar with the touch, erase and minimize buttons.
 */
public final class TraceToolbar
        extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

    private ImageButton cropButton, deleteButton, nextButton;

    private MinimizeListener minimizeListener;

    private View.OnTouchListener touchListener;
    private View.OnClickListener eraseClickListener;

    /**
     * Starts false, so the first click on the right button calls onMinimize.
     */
    private boolean minimized = false;

    public TraceToolbar(Context context) {
        super(context);
        final float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px, rounding to nearest: at density 1.5, 8dp gives 12.5 and so 12 px, and
        // 16dp gives 24 px.
        final int spacePx = (int) (density * 8 + 0.5f);
        final int marginPx = (int) (density * 16 + 0.5f);

        // add the button that forwards touch events
        this.cropButton = this.createButton(0, android.R.drawable.ic_menu_crop, spacePx, marginPx,
                RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.CENTER_VERTICAL);
        this.cropButton.setOnTouchListener(this);

        // add the erase button
        this.deleteButton = this.createButton(1, android.R.drawable.ic_menu_delete, spacePx, marginPx,
                RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);
        this.deleteButton.setOnClickListener(this);

        // add the minimize button
        this.nextButton = this.createButton(2, android.R.drawable.ic_media_next, spacePx, marginPx,
                RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
        this.nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(final View view) {
                // With no listener set the flag stays as it is, but the icon still turns 180
                // degrees.
                if (minimizeListener != null) {
                    if (minimized) {
                        minimizeListener.onRestore();
                        minimized = false;
                    } else {
                        minimizeListener.onMinimize();
                        minimized = true;
                    }
                }
                view.setRotation(view.getRotation() + 180);
            }
        });

        this.addView(this.cropButton);
        this.addView(this.deleteButton);
        this.addView(this.nextButton);
        this.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void onClick(final View view) {
        // Clicks are dropped when no erase listener is set.
        if (this.eraseClickListener != null)
            this.eraseClickListener.onClick(view);
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Returns false when no listener is set, so the button's own touch handling still runs.
        return (this.touchListener != null) && this.touchListener.onTouch(view, motionEvent);
    }

    public final void setOnEraseButtonClicked(View.OnClickListener listener) {
        this.eraseClickListener = listener;
    }

    public final void setOnMinimizeListener(MinimizeListener listener) {
        this.minimizeListener = listener;
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * Assembles some known features to create a Button.
     */
    private ImageButton createButton(int position, int tintPosition, int padding, int margin, int... relativeRules) {
        int sdkVersion = Build.VERSION.SDK_INT;
        final ImageButton button = new ImageButton(this.getContext());
        // generateViewId needs API 17; earlier versions fall back to the button's hash code.
        button.setId(sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : button.hashCode());
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = margin;
        // Exactly the first two rules are applied, so relativeRules must hold at least two; extra
        // ones are ignored.
        for (int i = 0; i < 2; i++)
            params.addRule(relativeRules[i]);
        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        // position picks the icon from DrawableDecoder; when it yields null the platform icon in
        // tintPosition is used.
        final Drawable bgDrawable = DrawableDecoder.createDrawable(position);
        if (bgDrawable != null) {
            button.setImageDrawable(bgDrawable);
        } else {
            button.setImageResource(tintPosition);
        }
        // setBackground needs API 16; older versions use setBackgroundDrawable.
        if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            button.setBackground(DrawableFactory.createPressDrawable());
        } else {
            button.setBackgroundDrawable(DrawableFactory.createPressDrawable());
        }
        return button;
    }

    /**
     * Hides the touch and erase buttons once the given position reaches them.
     */
    public final void updateVisibility(float toolbarRight) {
        // getX is the button's left edge; with toolbarRight 20 and the left button at x 16 it is
        // hidden. The right button is never hidden.
        if (toolbarRight >= this.cropButton.getX())
            this.cropButton.setVisibility(GONE);
        else
            this.cropButton.setVisibility(VISIBLE);
        if (toolbarRight >= this.deleteButton.getX())
            this.deleteButton.setVisibility(GONE);
        else
            this.deleteButton.setVisibility(VISIBLE);
    }

}
