/*
 * Attaches a display listener to an ad view controller: argument 0 is the controller, argument 1
 * the AppLovinAdapter wrapper. It always returns null.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;

import java.util.List;

final class AppLovinDisplayListenerSetterHandler implements ApiBridge.CallHandler {
    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        AppLovinAdapter.setControllerDisplayListener((AdViewController) list.get(0), (AppLovinAdapter.AdDisplayListenerWrapper) list.get(1));
        return null;
    }
}
