package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewFinderTest
{
	private static <E extends View> List<E> find(View root, Class<E> type, String prefix, boolean first, boolean nested, List<Integer> ids)
	{
		final List<E> found = new ArrayList<>();
		ViewFinder.collectViews(root, type, prefix, first, nested, ids, found);
		return found;
	}

	@Test
	public void findsViewsByTypeIdClassNameAndDepth()
	{
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final LinearLayout outer = new LinearLayout(activity), inner = new LinearLayout(activity);
		final TextView a = new TextView(activity), b = new TextView(activity);
		final Button c = new Button(activity);
		b.setId(2);
		c.setId(3);
		inner.addView(b);
		outer.addView(a);
		outer.addView(inner);
		outer.addView(c);
		activity.setContentView(outer);
		final View content = activity.findViewById(android.R.id.content);

		assertEquals(List.of(a, b, c), find(content, TextView.class, null, false, false, null));
		assertEquals(List.of(a), find(content, TextView.class, null, true, false, null));
		assertEquals(List.of(b, c), find(content, TextView.class, null, false, false, List.of(2, 3)));
		assertEquals(List.of(c), find(content, TextView.class, Button.class.getName(), false, false, null));
		assertEquals(List.of(outer), find(content, LinearLayout.class, null, false, false, null));
		assertEquals(List.of(outer, inner), find(content, LinearLayout.class, null, false, true, null));

		final List<TextView> byId = new ArrayList<>();
		ViewFinder.findViewsInActivity(activity, TextView.class, 2, null, true, false, null, byId);
		assertEquals(List.of(b), byId);
		// Not first-only: what the id's subtree holds, each once, without the rest of the window.
		inner.setId(4);
		final List<TextView> underId = new ArrayList<>();
		ViewFinder.findViewsInActivity(activity, TextView.class, 4, null, false, false, null, underId);
		assertEquals(List.of(b), underId);
		final List<TextView> fromTop = new ArrayList<>();
		ViewFinder.findViewsInActivity(activity, TextView.class, -1, null, false, false, List.of(3), fromTop);
		assertEquals(List.of(c), fromTop);
		assertSame(activity, ViewFinder.getActivity(b));
	}
}
