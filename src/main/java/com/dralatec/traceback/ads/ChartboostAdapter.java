package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

final class ChartboostAdapter extends SdkBridge {
    ChartboostAdapter(String tag, IAgent agent) {
        super(tag, agent);
    }
}
