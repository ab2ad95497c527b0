package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The script session of one source of a connector: an event the connector is given runs the rule
 * of the same name, with the event's arguments in scope.
 */
final class Session implements ConnectorAdListener {
    // The name a rule reads the event's arguments by; its text sits in the stripped string tables.
    static String argumentsKey;
    private final AdSdkConnector connector;
    private final ScriptBridgeDispatcher dispatcher;
    private final ApiBridge bridge;
    private final Scope scope;
    private final Context2 ruleSet;

    Session(AdSdkConnector connector, ScriptBridgeDispatcher dispatcher, ApiBridge bridge, Scope scope, Context2 ruleSet) {
        this.connector = connector;
        this.dispatcher = dispatcher;
        this.bridge = bridge;
        this.scope = scope;
        this.ruleSet = ruleSet;
    }

    String getLogTag() {
        return connector.getName();
    }

    @Override
    public void broadcastEvent(String event, List<Object> params) {
        Object rule = ruleSet.get2(event);
        if (rule instanceof Condition) {
            Map<String, Object> values = new HashMap<>();
            values.put(argumentsKey, params);
            ((Condition) rule).resolve(new Context2(values, ruleSet, false), this);
        }
    }
}
