/*
 * Passes the first argument, cast to AppLovinAd, to AppLovinAdapter.checkBannerSize and returns
 * its result unchanged.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinIsBannerSizeHandler implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        return AppLovinAdapter.checkBannerSize((AppLovinAd) list.get(0));
    }
}
