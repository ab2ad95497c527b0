/*
 * Interface for invoking a named script function with arguments, event context and scope.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ScriptFunction {

    Object invoke(String str, List<Object> list, EventContext eventContext, VariableScope scope);

}
