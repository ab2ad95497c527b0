package com.dralatec.traceback.ads;

public interface TraceListener {
    void onTrace(TraceRecord traceRecord);
}
