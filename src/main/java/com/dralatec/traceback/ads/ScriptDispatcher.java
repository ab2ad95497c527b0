/*
 * Interface for dispatching a named command with arguments within a session and scope.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ScriptDispatcher {

    Object dispatch(Session session, String str, List<Object> list, VariableScope scope);

}
