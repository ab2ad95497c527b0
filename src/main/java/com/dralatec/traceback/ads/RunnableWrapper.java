/*
 * Runs a plain Runnable as a SafeRunnable. initialize uses it to run the callback again on repeat
 * calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RunnableWrapper extends SafeRunnable {
  private Runnable task;

  RunnableWrapper(Runnable runnable) {
    this.task = runnable;
  }

  @Override
  public final void safeRun() {
    this.task.run();
  }
}
