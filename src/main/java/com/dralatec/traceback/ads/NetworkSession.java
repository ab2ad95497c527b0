package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class NetworkSession extends SdkBridge {
    NetworkSession(String tag, IAgent agent) {
        super(tag, agent);
    }
}
