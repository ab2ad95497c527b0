/*
 * Attaches a click listener to an interstitial dialog: argument 0 is the dialog, argument 1 the
 * AppLovinAdapter wrapper. It always returns null, so callers get no result.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.List;

final class AppLovinClickListenerSetterHandler implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        AppLovinAdapter.setDialogClickListener((AppLovinInterstitialAdDialog) list.get(0), (AppLovinAdapter.AdClickListenerWrapper) list.get(1));
        return null;
    }
}
