/*
 * Second hop: from the worker queue it posts PostReloadRunnable through postToMain, keeping the
 * ProcessRunnable reachable for the later hops.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ScheduleRunnable extends SafeRunnable {
  final ProcessRunnable processor;

  ScheduleRunnable(ProcessRunnable processor) {
    this.processor = processor;
  }

  @Override
  public final void safeRun() {
    ThreadPoster.postToMain(new PostReloadRunnable(this));
  }
}
