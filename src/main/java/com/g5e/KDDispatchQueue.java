/*
 * A queue of Runnables that drains itself on the thread whose looper it was created on. enqueue
 * adds work from any thread and posts the queue itself, and run executes everything queued.
 * NativeWorkItem carries two long arguments to a native invoke and returns itself to a small
 * shared pool after running.
 */
package com.g5e;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;

public class KDDispatchQueue extends ConcurrentLinkedQueue<Runnable> implements Runnable
{
	static class NativeWorkItem implements Runnable
	{
		/**
		 * Free list of at most 64 items, linked through nextFree and guarded by the class lock.
		 */
		private static int poolSize;
		private static NativeWorkItem pool;
		long firstArg;
		long secondArg;
		private NativeWorkItem nextFree;

		public static NativeWorkItem obtain()
		{
			synchronized (NativeWorkItem.class)
			{
				if (pool != null)
				{
					NativeWorkItem wi = pool;
					pool = wi.nextFree;
					wi.nextFree = null;
					poolSize--;
					return wi;
				}
			}
			// Allocation happens outside the lock, and only when the pool is empty.
			return new NativeWorkItem();
		}

		public static NativeWorkItem create(long firstArg, long secondArg)
		{
			NativeWorkItem wi = obtain();
			wi.firstArg = firstArg;
			wi.secondArg = secondArg;
			return wi;
		}

		public void recycle()
		{
			synchronized (NativeWorkItem.class)
			{
				// Beyond 64 pooled items the item is not kept and is left to the garbage
				// collector. An item must not be run or enqueued again after it has recycled
				// itself.
				if (poolSize < 64)
				{
					firstArg = 0;
					secondArg = 0;
					nextFree = pool;
					pool = this;
					poolSize++;
				}
			}
		}

		@Override
		public void run()
		{
			invoke(firstArg, secondArg);
			recycle();
		}

		static native void invoke(long firstArg, long secondArg);
	}

	/**
	 * Bound to the constructing thread's looper, so the queue must be created on a thread that has
	 * one; all queued work runs there.
	 */
	private final Handler handler = new Handler(Looper.myLooper());

	public void enqueue(Runnable work)
	{
		add(work);
		handler.post(this);
	}

	@Override
	public void run()
	{
		handler.removeMessages(0);

		// One pass drains every item, including items added during the drain, so a later post from
		// enqueue may find the queue already empty.
		Runnable work;
		while ((work = poll()) != null) work.run();
	}
}
