/*
 * Passes ad-closed and ad-displayed callbacks on to the ad listener registered on the manager, and
 * drops them when none is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdEventForwarder implements AdListener {
    private ManagerHooks outer;

    AdEventForwarder(ManagerHooks target) {
        this.outer = target;
    }

    @Override
    public final void adClosed(String location, Advertising.AdType adType) {
        // Each callback does nothing when the manager has no ad listener.
        if (outer.outer.getAdListener() != null) {
            outer.outer.getAdListener().adClosed(location, adType);
        }
    }

    @Override
    public final void adDisplayed(String location, Advertising.AdType adType) {
        if (outer.outer.getAdListener() != null) {
            outer.outer.getAdListener().adDisplayed(location, adType);
        }
    }
}
