package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class TracerCallback implements WebViewEvents.CompleteListener {
    private ViewTracer tracer;

    TracerCallback(ViewTracer viewTracer) {
        this.tracer = viewTracer;
    }

    @Override
    public final void onStart(JSONObject json, Object view, Object activity) {
        this.tracer.putValue(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onStop(JSONObject json, Object view, Object activity) {
        this.tracer.putOptional(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onPause(JSONObject json, Object view, Object activity) {
        this.tracer.putIfPresent(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onResume(JSONObject json, Object view, Object activity) {
        this.tracer.putDefault(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onEvent(JSONObject json, Object view, Object activity) {
        this.tracer.putRaw(json, (WebView) view, (Activity) activity);
    }

    @Override
    public final void onStart(JSONObject json, Object view, Object value, Object activity) {
        this.tracer.putValue(json, (WebView) view, value, (Activity) activity);
    }

    @Override
    public final void onStop(JSONObject json, Object view, Object value, Object activity) {
        this.tracer.putOptional(json, (WebView) view, value, (Activity) activity);
    }

    @Override
    public final void onPause(JSONObject json, Object view, Object value, Object activity) {
        this.tracer.putIfPresent(json, (WebView) view, value, (Activity) activity);
    }
}
