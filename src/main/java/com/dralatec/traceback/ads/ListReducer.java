/*
 * Reduces a list of objects to a single object result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ListReducer {
    Object apply(List<Object> input);
}
