package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ApiBridgeTest
{
	@Test
	public void listenerCallbacksReachTheScriptSessionWithTheirSource()
	{
		final ApiBridge bridge = new ApiBridge("tag", null)
		{
			@Override
			Map<String, CallHandler> getHandlers()
			{
				return null;
			}

			@Override
			Class findClass(String name)
			{
				return null;
			}

			@Override
			public String getSdkVersion()
			{
				return null;
			}
		};
		final ListenerSource<String> source = () -> "listener";
		final List<Object> received = new ArrayList<>();
		bridge.invokeCallback(source, (name, args) -> { received.add(name); received.addAll(args); }, "loaded", "ad", 3);
		assertEquals(Arrays.asList("loaded", source, "ad", 3), received);
		assertEquals("ad", FunctionBase.getArg(received, 2, String.class));
	}
}
