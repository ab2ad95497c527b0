package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class HyBidAdapter extends SdkBridge {
    HyBidAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }
}
