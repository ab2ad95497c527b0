package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The Inneractive bridges: DefaultSession when the SDK's video listener class loads, else FallbackSession.
 */
final class AdapterSessions {
    static final class DefaultSession extends SdkBridge {
        DefaultSession(String tag, IAgent agent) {
            super(tag, agent);
        }
    }

    static final class FallbackSession extends SdkBridge {
        FallbackSession(String tag, IAgent agent) {
            super(tag, agent);
        }
    }
}
