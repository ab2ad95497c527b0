/*
 * Third hop of the post-load chain, after ProcessRunnable and ScheduleRunnable. It posts
 * ReloadRunnable to the agent's connector handler, reaching the manager through
 * schedule.processor.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PostReloadRunnable extends SafeRunnable {
  final ScheduleRunnable schedule;

  PostReloadRunnable(ScheduleRunnable schedule) {
    this.schedule = schedule;
  }

  @Override
  public final void safeRun() {
    AdsManager.accessAgent(this.schedule.processor.manager).getConnectorHandler().post(new ReloadRunnable(this));
  }
}
