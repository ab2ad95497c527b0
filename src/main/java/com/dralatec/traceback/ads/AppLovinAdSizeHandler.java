/*
 * Hands a script call to AppLovinAdapter.adSizeOf, casting the first argument to AppLovinAd and
 * ignoring the event context.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinAdSizeHandler implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        return AppLovinAdapter.adSizeOf((AppLovinAd) list.get(0));
    }
}
