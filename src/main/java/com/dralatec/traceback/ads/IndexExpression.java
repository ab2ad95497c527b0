/*
 * Reads one element from a container whose type is decided at run time, the read-side counterpart
 * of an index assignment. The right child is resolved to a key and the left child to the
 * container. The container's type then picks how the lookup is done. An unsupported container or a
 * thrown exception is logged and becomes a Result holding null.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexExpression extends BinaryExpr {
    private static char[] keyChars = {};
    private static long keyLong = 4406849434898934775L;

    public IndexExpression(Condition left, Condition right, SourceLocation location) {
        super(left, right, location);
    }

    // Decodes an obfuscated string stored in keyChars
    private static String decodeString(int len, int offset, char mask) {
        char[] decode = new char[len];
        for (int i = 0; i < len; i++) {
            decode[i] = (char) (keyChars[offset + i] ^ i * keyLong ^ mask);
        }
        return new String(decode);
    }

    @Override
    public final Result evaluate(VariableScope context, Session session) {
        // The key is resolved before the try block, so an error in it is not caught here.
        Result keyResult = getRight().resolve(context, session);

        try {
            Object container = getLeft().resolve(context, session).getValue();

            if (container instanceof JSONObject) {

                // opt returns null for a missing key or an out-of-range index rather than
                // throwing, as Map.get does for an absent key. List.get and array indexing throw
                // instead, and the catch below turns that into a null result.
                return new Result(((JSONObject) container).opt((String) keyResult.getValue()));

            } else if (container instanceof JSONArray) {

                return new Result(((JSONArray) container).opt(keyResult.getNumber().intValue()));

            } else if (container instanceof Map) {

                return new Result(((Map) container).get(keyResult.getValue()));

            } else if (container instanceof List) {

                return new Result(((List) container).get(keyResult.getNumber().intValue()));

            } else if (container.getClass().isArray()) {

                return new Result(((Object[]) container)[keyResult.getNumber().intValue()]);

            } else {
                Logger.logError(session.getLogTag(), decodeString(42, 0, '\0').intern() + this + describe()
                        + decodeString(41, 42, '\ub8c1').intern() + container, null);
            }
        } catch (Exception exc) {
            Logger.logError(session.getLogTag(), decodeString(42, 0, '\0').intern() + this + describe(), exc);
        }

        return new Result(null);
    }
}
