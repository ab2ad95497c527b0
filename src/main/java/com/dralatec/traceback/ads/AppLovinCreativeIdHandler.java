/*
 * Hands a script call to AppLovinAdapter.creativeIdOf, casting the first argument to MaxAd and
 * ignoring the event context.
 */
package com.dralatec.traceback.ads;

import com.applovin.mediation.MaxAd;

import java.util.List;

final class AppLovinCreativeIdHandler implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        return AppLovinAdapter.creativeIdOf((MaxAd) list.get(0));
    }
}
