package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ShutdownAdRunnable extends SafeRunnable {
  private Ad ad;

  ShutdownAdRunnable(Ad ad) {
    this.ad = ad;
  }

  @Override
  public final void safeRun() {
    this.ad.shutdown();
  }
}
