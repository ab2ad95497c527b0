package com.dralatec.traceback.ads;

import java.util.List;

public interface EventContext {
    void onEvent(String name, List<Object> args);
}
