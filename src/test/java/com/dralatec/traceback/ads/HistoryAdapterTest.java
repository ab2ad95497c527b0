package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryAdapterTest
{
	@Test
	public void rowsShowEachValueOverItsKey()
	{
		final Context context = RuntimeEnvironment.getApplication();
		final HistoryAdapter adapter = new HistoryAdapter(context,
			new ListPair(new ArrayList<>(List.of("key1", "key2")), new ArrayList<>(List.of("value1", "value2"))));
		final FrameLayout parent = new FrameLayout(context);

		final View row = adapter.getView(1, null, parent);
		assertEquals("value2", ((TextView)row.findViewById(android.R.id.text1)).getText().toString());
		assertEquals("key2", ((TextView)row.findViewById(android.R.id.text2)).getText().toString());
		assertSame(row, adapter.getView(0, row, parent));
		assertEquals("value1", ((TextView)row.findViewById(android.R.id.text1)).getText().toString());
		assertEquals(2, adapter.getCount());
		assertFalse(adapter.areAllItemsEnabled());
	}
}
