package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class SmaatoAdapter extends SdkBridge {
    SmaatoAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }
}
