/*
 * Calls shutdown on one connector. processAds posts it to the agent's connector handler for each
 * connector it drops as disabled.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.SafeRunnable;

final class ShutdownAdRunnable extends SafeRunnable {
  private DralatecConnector ad;

  ShutdownAdRunnable(DralatecConnector ad) {
    this.ad = ad;
  }

  @Override
  public final void safeRun() {
    this.ad.shutdown();
  }
}
