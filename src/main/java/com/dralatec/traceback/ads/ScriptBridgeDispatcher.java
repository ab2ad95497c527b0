package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The dispatcher all script sessions share; AdsManager makes one and each session is given it. A
 * function that a script calls by a name its source doesn't define goes to the session's bridge.
 */
final class ScriptBridgeDispatcher implements ScriptDispatcher {
    @Override
    public Object dispatch(Session session, String name, List<Object> args, VariableScope context) {
        return session.getClassFinder().invoke(name, args, session.getCallbacks(), context);
    }
}
