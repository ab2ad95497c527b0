package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Base of a tracer: the events it reports go on to its handler; without a handler they are dropped.
 */
public abstract class TraceChain implements JsonPropertyWriter {
    private JsonPropertyWriter handler;

    final void setHandler(JsonPropertyWriter handler) {
        this.handler = handler;
    }

    protected abstract String getLabel(Object obj);

    @Override
    public void putValue(JSONObject json, Object view, Object owner) {
        if (handler != null) {
            handler.putValue(json, view, owner);
        }
    }

    @Override
    public void putValue(JSONObject json, Object view, Object target, Object owner) {
        if (handler != null) {
            handler.putValue(json, view, target, owner);
        }
    }

    @Override
    public void putOptional(JSONObject json, Object view, Object owner) {
        if (handler != null) {
            handler.putOptional(json, view, owner);
        }
    }

    @Override
    public void putOptional(JSONObject json, Object view, Object target, Object owner) {
        if (handler != null) {
            handler.putOptional(json, view, target, owner);
        }
    }

    @Override
    public void putIfPresent(JSONObject json, Object view, Object owner) {
        if (handler != null) {
            handler.putIfPresent(json, view, owner);
        }
    }

    @Override
    public void putIfPresent(JSONObject json, Object view, Object target, Object owner) {
        if (handler != null) {
            handler.putIfPresent(json, view, target, owner);
        }
    }

    @Override
    public void putDefault(JSONObject json, Object view, Object owner) {
        if (handler != null) {
            handler.putDefault(json, view, owner);
        }
    }

    @Override
    public void putRaw(JSONObject json, Object view, Object owner) {
        if (handler != null) {
            handler.putRaw(json, view, owner);
        }
    }
}
