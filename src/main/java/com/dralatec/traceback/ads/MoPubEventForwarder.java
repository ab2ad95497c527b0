package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class MoPubEventForwarder extends SdkBridge {
    MoPubEventForwarder(String tag, IAgent agent) {
        super(tag, agent);
    }
}
