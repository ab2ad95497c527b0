/*
 * Credential callback for one probe. When accept receives a request id, it builds an
 * AdSdkConnector and queues ShowAdRunnable with fromTimeout false. It competes with
 * DelayedLoadRunnable for the same probe, and ShowAdRunnable ignores whichever comes after the
 * provider is accepted.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class ProviderAdCallback implements StringConsumer {
  private AdsManager manager;
  private Context context;
  private ApiBridge adSettings;
  private String adName;
  private String placement;
  private AdNetwork provider;

  ProviderAdCallback(AdsManager manager, Context context, ApiBridge adSettings, String adName, String placement, AdNetwork provider) {
    this.manager = manager;
    this.context = context;
    this.adSettings = adSettings;
    // adName holds loadAdNetworks' placement and placement holds its adKey, passed to showAd in
    // that order.
    this.adName = adName;
    this.placement = placement;
    this.provider = provider;
  }

  @Override
  public final void accept(String requestId) {
    AdSdkConnector entry = AdsManager.createAdEntry(this.manager, this.context, requestId, this.adSettings);
    AdsManager.showAd(this.manager, this.adName, this.placement, this.provider, entry, false, this.adSettings);
  }
}
