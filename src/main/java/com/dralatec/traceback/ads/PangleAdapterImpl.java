package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class PangleAdapterImpl extends SdkBridge {
    PangleAdapterImpl(String tag, IAgent agent) {
        super(tag, agent);
    }
}
