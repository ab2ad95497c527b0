package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class ApiSession extends SdkBridge {
    ApiSession(String tag, IAgent agent) {
        super(tag, agent);
    }
}
