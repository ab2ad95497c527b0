/*
 * Declares a single prepare step that may fail with UnsupportedEncodingException.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public interface Preparable {
    void prepare() throws UnsupportedEncodingException;
}
