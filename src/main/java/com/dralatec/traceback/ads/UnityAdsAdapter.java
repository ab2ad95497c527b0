package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The Unity bridges: AdUnitAdapter for the ads SDK, UnityServicesAdapter for the services SDK.
 */
final class UnityAdsAdapter {
    static final class AdUnitAdapter extends SdkBridge {
        AdUnitAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    static final class UnityServicesAdapter extends SdkBridge {
        UnityServicesAdapter(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
