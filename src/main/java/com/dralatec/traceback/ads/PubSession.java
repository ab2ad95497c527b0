package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class PubSession extends SdkBridge {
    PubSession(String tag, IAgent agent) {
        super(tag, agent);
    }
}
