package com.dralatec.traceback;

import java.util.List;

public interface ConnectorAdListener {
    void broadcastEvent(String event, List<Object> params);
}
