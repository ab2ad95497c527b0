package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ViewActivityHandlerTest
{
	@Test
	public void eventWithAndWithoutTargetReachesTheSameHook()
	{
		final List<Object> calls = new ArrayList<>();
		final JsonPropertyWriter handler = new ViewActivityHandler()
		{
			@Override
			public void onClickView(JSONObject eventDetails, View v, Activity a)
			{
				calls.add(eventDetails);
			}

			@Override
			public void onClickViewTarget(JSONObject eventDetails, View v, Object eventTarget, Activity a)
			{
				calls.add(eventTarget);
			}
		};
		final JSONObject details = new JSONObject();
		handler.putValue(details, null, null);
		handler.putValue(details, null, "target", null);
		assertEquals(List.of(details, "target"), calls);
	}
}
