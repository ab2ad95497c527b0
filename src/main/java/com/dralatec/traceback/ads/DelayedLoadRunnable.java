/*
 * Timed route that loadAdNetworks schedules 2000 ms after requesting credentials. It builds an
 * AdSdkConnector from the request id resolveCredential returned directly and queues ShowAdRunnable
 * with fromTimeout true. A null id yields a null entry, which ShowAdRunnable ignores.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class DelayedLoadRunnable extends SafeRunnable {
  private AdsManager manager;
  private Context context;
  private String requestId;
  private ApiBridge adSettings;
  /**
   * adId receives loadAdNetworks' placement and adName its adKey, and safeRun passes them to
   * showAd in that order.
   */
  private String adId;
  private String adName;
  private AdNetwork provider;

  DelayedLoadRunnable(AdsManager manager, Context context, String requestId, ApiBridge adSettings, String adId, String adName, AdNetwork provider) {
    this.manager = manager;
    this.context = context;
    this.requestId = requestId;
    this.adSettings = adSettings;
    this.adId = adId;
    this.adName = adName;
    this.provider = provider;
  }

  @Override
  public final void safeRun() {
    AdSdkConnector entry = AdsManager.createAdEntry(this.manager, this.context, this.requestId, this.adSettings);
    AdsManager.showAd(this.manager, this.adId, this.adName, this.provider, entry, true, this.adSettings);
  }
}
