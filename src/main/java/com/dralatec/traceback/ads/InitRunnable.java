/*
 * Runs once per manager from AdsManager.initialize. It loads ad records from AppConfig and starts
 * provider loading either at once or when AppConfig signals ready. It also registers a preparable
 * that reloads the records and drops connectors that have become disabled. The done callback
 * travels through loadProviders to ProcessRunnable.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class InitRunnable extends SafeRunnable {
  final AdsManager manager;
  final Context context;
  final Runnable runnable;

  InitRunnable(AdsManager adsManager, Context context, Runnable runnable) {
    this.manager = adsManager;
    this.context = context;
    this.runnable = runnable;
  }

  @Override
  public final void safeRun() {
    AdsManager.accessAdRecords(this.manager, AppConfig.getInstance().getAdRecords());
    if (AdsManager.accessDeferLoad(this.manager)) {
      InitRunnable task = this;
      // Deferred path: loadProviders runs from the ready listener, with this task's context and
      // callback captured.
      AppConfig.getInstance().addReadyListener(new Preparable() {
        @Override
        public final void prepare() {
          InitRunnable o = task;
          AdsManager.loadProviders(o.manager, o.context, ProbeRegistry.names(), task.runnable);
        }
      });
    } else {
      AdsManager.loadProviders(this.manager, this.context, ProbeRegistry.names(), this.runnable);
    }
    InitRunnable initRunnable = this;
    // Registered on both paths. Each prepare call replaces adRecords with AppConfig's current map
    // before processAds, so disabled connectors are judged against fresh records.
    AppConfig.getInstance().addPreparable(new Preparable() {
      private static int opCounterNext = 1;
      private static int opCounterPrev;
      private static char[] encodedChars = {};
      private static long decodeKey = -6533762810433113335L;

      private static String decodeString(int length, int offset, char key) {
        int i2 = opCounterPrev + 55;
        opCounterNext = i2 % 128;
        if (i2 % 2 == 0) {}
        char[] cs = new char[length];
        for (int i3 = 0; (i3 < length ? 1 : 0) == 1; i3++) {
          int i4 = opCounterNext + 47;
          opCounterPrev = i4 % 128;
          int i5 = i4 % 2;
          // Same XOR scheme as AdsManager.decodeString, over this class's own table and key.
          cs[i3] = (char) (int) (encodedChars[offset + i3] ^ i3 * decodeKey ^ key);
        }
        return new String(cs);
      }

      @Override
      public final void prepare() {
        int i = opCounterPrev + 25;
        opCounterNext = i % 128;
        int i1 = i % 2;
        AdsManager.accessAdRecords(initRunnable.manager, AppConfig.getInstance().getAdRecords());
        Logger.debug(decodeString(16, 0, '\ub4a9').intern(), decodeString(32, 16, '\0').intern());
        AdsManager.processAds(initRunnable.manager);
        int i2 = opCounterPrev + 9;
        opCounterNext = i2 % 128;
        int i3 = i2 % 2;
      }
    });
  }
}
