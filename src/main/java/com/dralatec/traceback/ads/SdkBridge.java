package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of a network whose SDK the code calls only through ApiBridge's own handlers:
 * no version is read and no class is looked up.
 */
class SdkBridge extends ApiBridge {
    SdkBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    public String getSdkVersion() {
        return null;
    }

    @Override
    Map<String, CallHandler> getHandlers() {
        return new HashMap<>();
    }

    @Override
    Class findClass(String name) {
        return null;
    }
}
