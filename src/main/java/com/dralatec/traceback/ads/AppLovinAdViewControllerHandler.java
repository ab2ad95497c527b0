/*
 * Hands a script call to AppLovinAdapter.adViewControllerOf, casting the first argument to
 * AppLovinAdView; the event context goes unused.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinAdView;

import java.util.List;

final class AppLovinAdViewControllerHandler implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        return AppLovinAdapter.adViewControllerOf((AppLovinAdView) list.get(0));
    }
}
