/*
 * Decides, for one adapter found by loadProviders, whether AppConfig enables it for the manager's
 * app version. If so, LoadProvidersRunnable is scheduled with the pattern and probes. If not, an
 * empty status object is flagged by applyAdStatus, reported ALL, and stored in adData under the
 * adapter id.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class CheckAdRunnable extends SafeRunnable {
  private AdsManager manager;
  private String adName;
  private Context context;
  private String pattern;
  private List candidates;

  CheckAdRunnable(AdsManager manager, String adKey, Context context, String pattern, List candidates) {
    this.manager = manager;
    this.adName = adKey;
    this.context = context;
    this.pattern = pattern;
    this.candidates = candidates;
  }

  @Override
  public final void safeRun() {
    if (AppConfig.getInstance().isAdEnabled(adName, AdsManager.accessAppVersion(manager))) {
      AdsManager.scheduleLoadProviders(manager, context, pattern, adName, candidates);
      return;
    }

    JSONObject config = new JSONObject();
    // The object is flagged before it is stored. It is the same instance, so the stored entry
    // carries the flag.
    AdsManager.accessApplyAdStatus(manager, adName, config);
    AdsManager.accessAdData(manager).put(adName, config);
  }
}
