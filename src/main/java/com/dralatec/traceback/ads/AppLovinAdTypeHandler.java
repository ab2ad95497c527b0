/*
 * Hands a script call to AppLovinAdapter.adTypeOf, casting the first argument to AppLovinAd and
 * ignoring the event context.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinAdTypeHandler implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        return AppLovinAdapter.adTypeOf((AppLovinAd) list.get(0));
    }
}
