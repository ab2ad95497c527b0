/*
 * Queued by loadProviders after every CheckAdRunnable. It starts a chain through the worker, main
 * and connector-handler queues that ends with ReloadRunnable posting the done callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ProcessRunnable extends SafeRunnable {
  final AdsManager manager;
  final Runnable runnable;

  ProcessRunnable(AdsManager manager, Runnable runnable) {
    this.manager = manager;
    this.runnable = runnable;
  }

  @Override
  public final void safeRun() {
    ThreadPoster.postToWorker(new ScheduleRunnable(this));
  }
}
