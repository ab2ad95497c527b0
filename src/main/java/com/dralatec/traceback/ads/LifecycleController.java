package com.dralatec.traceback.ads;

public interface LifecycleController {
    void onForegroundDetected();

    void onBackgroundDetected();
}
