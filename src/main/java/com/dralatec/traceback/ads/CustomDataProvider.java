/*
 * Gets impression custom data from the provider registered on the manager, passing the location,
 * ad type and JSON from Unity through unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class CustomDataProvider implements DralatecAdsCustomData {
    private ManagerHooks outer;

    CustomDataProvider(ManagerHooks target) {
        this.outer = target;
    }

    @Override
    public final JSONObject getImpressionCustomData(String location, Advertising.AdType adType, JSONObject jsonFromUnity) {
        if (outer.outer.getAdsCustomData() != null) {
            return outer.outer.getAdsCustomData().getImpressionCustomData(location, adType, jsonFromUnity);
        }

        // With no provider registered, this branch returns an empty JSONObject rather than null.
        return new JSONObject();
    }
}
