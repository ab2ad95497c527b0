/*
 * Builds, during class initialization, a static character table and a long key that the nested
 * element type holds, so both are set before any code in the class reads them.
 */
package com.dralatec.traceback.internal;

import java.nio.ByteBuffer;

public abstract class AbstractElement extends BaseElement {

    public static class TableElement extends AbstractElement {
        private static char[] decodeTable;
        private static long decodeKey;

        static {
            try {
                // Each char is taken from two bytes in ByteBuffer's default big-endian order, and
                // get copies exactly 3188 chars, so this length must match that count.
                char[] t = new char[3188];
                // Unpack the table from its ISO-8859-1 encoded UTF-16 bytes
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(t, 0, 3188);
                decodeTable = t;
                decodeKey = -8883725430222339287L;
            } catch (Throwable t) { throw sneakyThrow(t); }
        }
    }
}
