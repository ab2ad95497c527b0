package com.g5e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KDDispatchQueueTest
{
	@Test
	public void enqueuedWorkRunsInOrderOnTheQueuesLooper() throws InterruptedException
	{
		final KDDispatchQueue queue = new KDDispatchQueue();
		final List<String> ran = new ArrayList<>();
		final Thread other = new Thread(() ->
		{
			queue.enqueue(() -> ran.add("first on " + Looper.myLooper()));
			queue.enqueue(() -> ran.add("second on " + Looper.myLooper()));
		});
		other.start();
		other.join();
		assertTrue(ran.isEmpty());

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("first on " + Looper.getMainLooper(), "second on " + Looper.getMainLooper()), ran);
	}

	@Test
	public void nativeWorkItemIsHandedToNativeCodeThenPooled()
	{
		System.loadLibrary("main");
		final KDDispatchQueue.NativeWorkItem item = KDDispatchQueue.NativeWorkItem.create(3, 4);
		final String out = NativeOutput.of(item);
		assertTrue(out, out.contains("NativeWorkItem.invoke(3, 4)"));

		final KDDispatchQueue.NativeWorkItem reused = KDDispatchQueue.NativeWorkItem.obtain();
		assertSame(item, reused);
		assertEquals(0, reused.firstArg);
	}
}
