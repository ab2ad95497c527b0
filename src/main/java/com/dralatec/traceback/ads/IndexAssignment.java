/*
 * Writes a value into an indexed slot of a container and returns the written value as the
 * expression's result. The left child gives the container, the right child gives the key or index,
 * and a third condition gives the value. Evaluation resolves the key and value first, then the
 * container, and dispatches on the container's runtime type. Equality and hashing extend the
 * parent's two-child versions with the value.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexAssignment extends BinaryExpr {
    private static char[] keyChars = {};
    private static long keyLong = 1284196639610076136L;

    private Condition value;

    public IndexAssignment(Condition left, Condition right, Condition value, SourceLocation location) {
        super(left, right, location);

        this.value = value;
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
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || IndexAssignment.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        IndexAssignment that = (IndexAssignment) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode() {
        return 31 * super.hashCode() + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + decodeString(3, 83, '\ue788').intern() + value.toString();
    }

    @Override
    public final Result evaluate(VariableScope context, Session session) {
        // Key and value are resolved outside the try block, so a failure there goes to the caller
        // instead of being logged here.
        Result keyResult = getRight().resolve(context, session);
        Result valueResult = value.resolve(context, session);

        try {
            Object container = getLeft().resolve(context, session).getValue();

            // JSONObject keys are cast to String, and list or array indices come from the key's
            // number as an int; a key of the wrong type throws and is caught below. JSONArray.put
            // past the end pads with nulls, while List.set out of range throws.
            if (container instanceof JSONObject) {
                ((JSONObject) container).put((String) keyResult.getValue(), valueResult.getValue());
            } else if (container instanceof JSONArray) {
                ((JSONArray) container).put(keyResult.getNumber().intValue(), valueResult.getValue());
            } else if (container instanceof Map) {
                ((Map) container).put(keyResult.getValue(), valueResult.getValue());
            } else if (container instanceof List) {
                ((List) container).set(keyResult.getNumber().intValue(), valueResult.getValue());
            } else if (container.getClass().isArray()) {
                ((Object[]) container)[keyResult.getNumber().intValue()] = valueResult.getValue();
            } else {
                Logger.logError(session.getLogTag(), decodeString(42, 0, '\0').intern() + this + describe()
                        + decodeString(41, 42, '\u5776').intern() + container, null);
            }
        } catch (Exception exc) {
            Logger.logError(session.getLogTag(), decodeString(42, 0, '\0').intern() + this + describe(), exc);
        }

        // The value result is returned whether or not the store succeeded.
        return valueResult;
    }
}
