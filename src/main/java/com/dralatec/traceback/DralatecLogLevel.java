package com.dralatec.traceback;

public enum DralatecLogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR;

    // A message of the given level is printed when it is at least as severe as this level.
    public boolean shouldPrintLog(DralatecLogLevel level) {
        return level.ordinal() >= ordinal();
    }
}
