/*
 * Builds a press-feedback background. On API 21 and later it is a dark-gray ripple over a red
 * rounded rectangle that acts as the ripple's content. On older releases it is a state list that
 * is dark gray when pressed, focused or activated and red otherwise.
 */
package com.dralatec.traceback.ads;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import java.util.Arrays;

public final class DrawableFactory {
    public static Drawable createPressDrawable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.DKGRAY);

            float roundness = 3.0f;
            // RoundRectShape takes eight radii, an x and a y value for each of the four corners,
            // so filling all eight with 3 rounds every corner by 3 pixels.
            float[] radii = new float[8];
            Arrays.fill(radii, roundness);
            RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
            ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
            drawable.getPaint().setColor(0xFFFF0000);
            return new RippleDrawable(colorStateList, null, drawable);
        }

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.DKGRAY));
        drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.DKGRAY));
        drawable.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(Color.DKGRAY));
        // The empty state set matches any state, and StateListDrawable uses the first entry that
        // matches, so this fallback must stay last or it would hide the dark-gray entries.
        drawable.addState(new int[]{}, new ColorDrawable(0xFFFF0000));
        return drawable;
    }
}
