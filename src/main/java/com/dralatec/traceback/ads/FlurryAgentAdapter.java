package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class FlurryAgentAdapter extends SdkBridge {
    FlurryAgentAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }
}
