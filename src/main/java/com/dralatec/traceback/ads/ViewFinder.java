package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Searches Android view trees for views of a given class, optionally narrowed by view id and
 * class-name prefix. matchesView decides each candidate, collectViews walks children depth-first
 * and appends hits to a caller-owned list, and findViewsInActivity picks the starting view.
 * getActivity climbs a view's parents and then unwraps its Context to reach the hosting Activity.
 * No state is kept between calls.
 */
public final class ViewFinder {
    /**
     * A null list counts as empty, so callers may pass null to mean no id filter.
     */
    private static boolean isEmptyList(List list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * The root view is never tested itself, only its descendants; the result list must be
     * non-null. When stopping at the first hit, a list that already holds items also halts the
     * walk once any non-matching child has been searched.
     */
    public static <E extends View> void collectViews(View view, Class<E> cls, String str, boolean z, boolean z2, List<Integer> list, List<E> list2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Non-matching children are always searched, so a match can sit under any number
                // of non-matching parents.
                if (matchesView(childAt, cls, str, list)) {
                    ((List) list2).add(childAt);
                    if (z) {
                        return;
                    }
                    if (z2) {
                        collectViews(childAt, cls, str, z, z2, list, list2);
                    }
                } else {
                    collectViews(childAt, cls, str, z, z2, list, list2);
                    if (list2 != null && list2.size() > 0 && z) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> void findAllViews(View view, Class<E> cls, boolean z, boolean z2, List<Integer> list, List<E> list2) {
        collectViews(view, cls, null, z, z2, list, list2);
    }

    /**
     * The view found by id is checked only against the class, not the id list or prefix. Anything
     * found below it skips the whole-window search, even when a first hit was not requested.
     */
    public static <E extends View> void findViewsInActivity(Activity activity, Class<E> cls, int i, String str, boolean z, boolean z2, List<Integer> list, List<E> list2) {
        if (i != -1) {
            View findViewById = activity.findViewById(i);
            if (cls.isInstance(findViewById)) {
                ((List) list2).add(findViewById);
                if (z) {
                    return;
                }
            }
            collectViews(findViewById, cls, str, z, z2, list, list2);
            if (list2.size() > 0) {
                return;
            }
        }
        // 16908290 is android.R.id.content; climbing from it to the topmost ViewGroup parent makes
        // the fallback search cover the whole window.
        View findViewById2 = activity.findViewById(16908290);
        if (findViewById2 != null) {
            View view = findViewById2;
            while (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
                view = (View) view.getParent();
            }
            collectViews(view, cls, str, z, z2, list, list2);
        }
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            // Climbing stops at the content view or at the root, whose parent is not a View.
            while (view.getId() != 16908290 && (view.getParent() instanceof View)) {
                view = (View) view.getParent();
            }
            Context context = view.getContext();
            // Wrapped contexts are unwrapped until an Activity appears; null comes back when none
            // does.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    public static <E extends View> boolean matchesView(View view, Class<E> cls, String str, List<Integer> list) {
        if (!cls.isInstance(view) || !(isEmptyList(list) || list.contains(Integer.valueOf(view.getId())))) {
            return false;
        }
        // A null prefix accepts any class; prefix "android.widget." accepts
        // android.widget.TextView.
        if (str == null || view.getClass().getName().startsWith(str)) {
            return true;
        }
        return false;
    }
}
