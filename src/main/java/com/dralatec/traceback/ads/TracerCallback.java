/*
 * Adapts the untyped JsonPropertyWriter callbacks to ViewTracer's typed methods. Each call casts
 * the view argument to WebView and the activity argument to Activity, then forwards to the
 * ViewTracer method of the same name with json and any extra value unchanged. scanViews installs
 * one of these on every ActivityWebViewTracker it creates.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class TracerCallback implements JsonPropertyWriter {
    private ViewTracer tracer;

    TracerCallback(ViewTracer viewTracer) {
        this.tracer = viewTracer;
    }

    @Override
    public final void putValue(JSONObject json, Object view, Object activity) {
        // A view that is not a WebView, or an activity that is not an Activity, fails here with
        // ClassCastException; null passes the cast.
        this.tracer.putValue(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void putOptional(JSONObject json, Object view, Object activity) {
        this.tracer.putOptional(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void putIfPresent(JSONObject json, Object view, Object activity) {
        this.tracer.putIfPresent(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void putDefault(JSONObject json, Object view, Object activity) {
        this.tracer.putDefault(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void putRaw(JSONObject json, Object view, Object activity) {
        this.tracer.putRaw(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void putValue(JSONObject json, Object view, Object value, Object activity) {
        this.tracer.putValue(json, (WebView) view, value, (Activity) activity);
    }

    @Override
    public final void putOptional(JSONObject json, Object view, Object value, Object activity) {
        this.tracer.putOptional(json, (WebView) view, value, (Activity) activity);
    }

    @Override
    public final void putIfPresent(JSONObject json, Object view, Object value, Object activity) {
        this.tracer.putIfPresent(json, (WebView) view, value, (Activity) activity);
    }
}
