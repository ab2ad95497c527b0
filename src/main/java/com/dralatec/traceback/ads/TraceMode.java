package com.dralatec.traceback.ads;

public enum TraceMode {
    FILTERED, UNFILTERED
}
