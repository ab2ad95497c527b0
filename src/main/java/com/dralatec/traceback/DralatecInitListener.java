package com.dralatec.traceback;

public interface DralatecInitListener {
    void onInitFinished(boolean success);
}
