/*
 * Sets a caller-supplied opt-in video callback on a Presage opt-in video when ApiBridge dispatches
 * to this handler, which PresageAdapter.getHandlers registers, then returns null.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

final class OptinVideoSetterHandler implements ApiBridge.CallHandler {
    OptinVideoSetterHandler() {
    }

    @Override
    public final Object handle(List<Object> list, EventContext eventContext) {
        // Arguments are positional: index 0 is the opt-in video and index 1 its callback.
        PresageOptinVideo presageOptinVideo = (PresageOptinVideo) list.get(0);
        PresageOptinVideoCallback presageOptinVideoCallback = (PresageOptinVideoCallback) list.get(1);
        // Derives the shared PresageAdapter.state from counter, kept below 128.
        int next = PresageAdapter.counter + 35;
        PresageAdapter.state = next % 128;
        if ((next % 2 != 0 ? ',' : (char) 5) != 5) {
            presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
            int length = ((Object[]) null).length;
            return null;
        }
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        return null;
    }
}
