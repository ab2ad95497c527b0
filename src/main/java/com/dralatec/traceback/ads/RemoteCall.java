package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A function that a source defines for its session, by name: its code, parsed into statements at
 * the first call, runs with the call's arguments in scope.
 */
final class RemoteCall {
    // The key of the function's code; its text sits in the stripped string tables.
    static String codeKey;
    private final String sourceName;
    private final String name;
    private final JSONObject definition;
    private Block body;

    RemoteCall(String sourceName, String name, JSONObject definition) {
        this.sourceName = sourceName;
        this.name = name;
        this.definition = definition;
    }

    Result invoke(VariableScope context, Session session, List<Object> args) {
        if (body == null) {
            String code = definition.optString(codeKey);
            body = new ExpressionParser(sourceName, code).parseBlock(Tokenizer.tokenize(sourceName, code, code));
        }
        Map<String, Object> values = new HashMap<>();
        values.put(Session.argumentsKey, args);
        return body.handle(new VariableScope(values, context, false), session);
    }
}
