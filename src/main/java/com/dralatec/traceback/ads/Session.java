package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.ConnectorAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The script session of one source of a connector: an event the connector is given runs the rule
 * of the same name, with the event's arguments in scope. An event that a hook reports runs the
 * function that the source's entry for it names, when the entry's two flags match how the event
 * is run: at once on the caller's thread, and in the background. The session starts tracking
 * when it is made: each item of its source is recorded in its SessionStore, with hooks built on it.
 */
final class Session implements ConnectorAdListener {
    // The name a rule reads the event's arguments by; its text sits in the stripped string tables.
    static String argumentsKey;
    private final AdSdkConnector connector;
    private final ScriptBridgeDispatcher dispatcher;
    private final ApiBridge bridge;
    private final Scope scope;
    private final VariableScope ruleSet;
    private final CallbackListener callbacks = new CallbackListener(this);
    private final SessionStore store = new SessionStore();

    Session(AdSdkConnector connector, ScriptBridgeDispatcher dispatcher, ApiBridge bridge, Scope scope, VariableScope ruleSet) {
        this.connector = connector;
        this.dispatcher = dispatcher;
        this.bridge = bridge;
        this.scope = scope;
        this.ruleSet = ruleSet;
        for (EntryConfig entry : scope.getItems()) {
            entry.record(this, store);
        }
    }

    String getLogTag() {
        return connector.getName();
    }

    ApiBridge getClassFinder() {
        return bridge;
    }

    Scope getScope() {
        return scope;
    }

    ScriptDispatcher getEventDispatcher() {
        return dispatcher;
    }

    CallbackListener getCallbacks() {
        return callbacks;
    }

    VariableScope getRuleSet() {
        return ruleSet;
    }

    // True when the activity is one of the given ones (by class name): the hooks report only those.
    static boolean isActivityWatched(Activity activity, List<String> activities) {
        return activities.contains(activity.getClass().getName());
    }

    void dispatchEvent(String name, boolean immediate, boolean background, List<Object> args) {
        FlagSettings entry = scope.lookupFunction(name);
        if (entry != null && entry.isPrimaryFlag() == immediate && entry.isSecondaryFlag() == background) {
            RemoteCall function = scope.find(entry.getLabel());
            if (function != null) {
                function.invoke(ruleSet, this, args);
            }
        }
    }

    void onCallbackReceived(Runnable task, boolean background) {
        if (background) {
            runOnConnectorThread(task);
        } else {
            bridge.getAgent().getMainHandler().post(task);
        }
    }

    void runOnConnectorThread(Runnable task) {
        bridge.getAgent().getConnectorHandler().post(task);
    }

    @Override
    public void broadcastEvent(String event, List<Object> params) {
        Object rule = ruleSet.get(event);
        if (rule instanceof Condition) {
            Map<String, Object> values = new HashMap<>();
            values.put(argumentsKey, params);
            ((Condition) rule).resolve(new VariableScope(values, ruleSet, false), this);
        }
    }
}
